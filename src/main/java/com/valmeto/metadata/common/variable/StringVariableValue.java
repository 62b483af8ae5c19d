package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.variable.impl.StringVariableValueImpl;

/**
 * Typed value holding a single string; instances come from
 * VariableIFactory.createStringVariableValue().
 */
public interface StringVariableValue extends VariableValue {
    public static final IClass ICLASS = VariableIPackage.I_INSTANCE.getStringVariableValueIClass();

    /**
     * An inner class to contain symbolic constants for all properties for this class, including inherited ones.
     */
    public static class Properties {

        /**
         * Stays null until the static block below runs initIProperties, which fills it from the
         * package metadata.
         */
        public static IProperty STRING_VALUE = null;
        static {
            StringVariableValueImpl.initIProperties();
        }
    }

    public String getStringValue();

    public void setStringValue(String stringValue);

}
