package com.valmeto.metadata.common.value;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.value.impl.ValueIFactoryImpl;

/**
 * Factory interface for the data model package <code>value</code>. No class of the package has an
 * implementation, so there are no create methods.
 */
public interface ValueIFactory extends IFactory {

    /** A static instance of this factory class. */
    public static final ValueIFactory I_INSTANCE = new ValueIFactoryImpl();

}
