package com.valmeto.metadata.common.binding;

import com.valmeto.imf.icore.IClass;

/**
 * Binds a task output to a target.
 */
public interface OutputBinding {
    /**
     * Reading this constant initialises the binding package first.
     */
    public static final IClass ICLASS = BindingIPackage.I_INSTANCE.getOutputBindingIClass();

}
