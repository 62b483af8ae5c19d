package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.variable.impl.BooleanVariableValueImpl;

/**
 * Typed value holding a single boolean; instances come from
 * VariableIFactory.createBooleanVariableValue().
 */
public interface BooleanVariableValue extends VariableValue {
    public static final IClass ICLASS = VariableIPackage.I_INSTANCE.getBooleanVariableValueIClass();

    /**
     * An inner class to contain symbolic constants for all properties for this class, including inherited ones.
     */
    public static class Properties {

        /**
         * Stays null until the static block below runs initIProperties, which fills it from the
         * package metadata.
         */
        public static IProperty BOOL_VALUE = null;
        static {
            BooleanVariableValueImpl.initIProperties();
        }
    }

    public boolean isBoolValue();

    public void setBoolValue(boolean boolValue);

}
