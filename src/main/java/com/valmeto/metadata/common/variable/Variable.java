package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.types.TypedElement;
import com.valmeto.metadata.common.variable.impl.VariableImpl;

/**
 * Named typed element; PredefinedVariable and UserVariable both extend it.
 */
public interface Variable extends TypedElement {
    public static final IClass ICLASS = VariableIPackage.I_INSTANCE.getVariableIClass();

    /**
     * An inner class to contain symbolic constants for all properties for this class, including inherited ones.
     */
    public static class Properties extends TypedElement.Properties {

        /**
         * Stays null until the static block below runs initIProperties, which fills it from the
         * package metadata.
         */
        public static IProperty NAME = null;
        static {
            VariableImpl.initIProperties();
        }
    }

    public String getName();

    public void setName(String name);

}
