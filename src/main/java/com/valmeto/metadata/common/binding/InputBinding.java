package com.valmeto.metadata.common.binding;

import com.valmeto.imf.icore.IClass;

/**
 * Binds a task input to a value.
 */
public interface InputBinding {
    /**
     * Reading this constant initialises the binding package first.
     */
    public static final IClass ICLASS = BindingIPackage.I_INSTANCE.getInputBindingIClass();

}
