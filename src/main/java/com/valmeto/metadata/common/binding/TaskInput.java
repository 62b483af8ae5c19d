package com.valmeto.metadata.common.binding;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.types.TypedElement;

/**
 * An input a task declares; it adds no properties of its own beyond TypedElement.
 */
public interface TaskInput extends TypedElement {
    /**
     * Reading this constant initialises the binding package first.
     */
    public static final IClass ICLASS = BindingIPackage.I_INSTANCE.getTaskInputIClass();

}
