package com.valmeto.metadata.common.value.impl;

import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.metadata.common.value.ValueIFactory;
import com.valmeto.metadata.common.value.ValueIPackage;

/**
 * Factory of the value package. No class of the package has an implementation, so create and
 * createProxy are IFactoryImpl's, which refuse every class.
 */
public class ValueIFactoryImpl extends IFactoryImpl implements ValueIFactory {

    private static final long serialVersionUID = 1L;

    /* 
     * Returns the type package for this factory. Read here, not in a field, because this factory
     * is created while the package is still initialising.
     */
    public IPackage getPackage() {
        // Read on each call rather than kept in a field, so the package is looked up only after
        // its interface has been initialised.
        return ValueIPackage.I_INSTANCE;
    }
}
