package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.variable.impl.IntegerVariableValueImpl;

/**
 * Typed value holding a single primitive int, so it can never be null.
 */
public interface IntegerVariableValue extends VariableValue {
    public static final IClass ICLASS = VariableIPackage.I_INSTANCE.getIntegerVariableValueIClass();

    /**
     * An inner class to contain symbolic constants for all properties for this class, including inherited ones.
     */
    public static class Properties {

        /**
         * Stays null until the static block below runs initIProperties, which fills it from the
         * package metadata.
         */
        public static IProperty INT_VALUE = null;
        static {
            IntegerVariableValueImpl.initIProperties();
        }
    }

    public int getIntValue();

    public void setIntValue(int intValue);

}
