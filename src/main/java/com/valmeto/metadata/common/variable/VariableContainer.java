package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.variable.impl.VariableContainerImpl;

import java.util.List;

/**
 * A container for variables.
 */
public interface VariableContainer {
    /**
     * Loading this field initialises VariableIPackage first, so the package must be loadable
     * before any container type is used.
     */
    public static final IClass ICLASS = VariableIPackage.I_INSTANCE.getVariableContainerIClass();

    /**
     * An inner class to contain symbolic constants for all properties for this class, including inherited ones.
     */
    public static class Properties {

        /**
         * Stays null until the static block below runs initIProperties, which fills it from the
         * package metadata.
         */
        public static IProperty VARIABLES = null;
        static {
            VariableContainerImpl.initIProperties();
        }
    }

    /**
     * The list holds only PredefinedVariable entries, not UserVariable ones.
     */
    public List<PredefinedVariable> getVariables();

    /**
     * Checks whether any value has been set for the <code>variables</code> property.
     *
     * @return True if a value has been set for the <code>variables</code> property or false otherwise.
     */
    public boolean hasVariables();

}
