package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.variable.impl.UserVariableImpl;

/**
 * Variable kind that carries an initial value of any VariableValue subtype.
 */
public interface UserVariable extends Variable {
    public static final IClass ICLASS = VariableIPackage.I_INSTANCE.getUserVariableIClass();

    /**
     * An inner class to contain symbolic constants for all properties for this class, including inherited ones.
     */
    public static class Properties extends Variable.Properties {

        /**
         * Stays null until the static block below runs initIProperties, which fills it from the
         * package metadata.
         */
        public static IProperty INITIAL_VALUE = null;
        static {
            UserVariableImpl.initIProperties();
        }
    }

    /**
     * The declared type is the base VariableValue, so callers must check which typed subinterface
     * they received.
     */
    public VariableValue getInitialValue();

    public void setInitialValue(VariableValue initialValue);

}
