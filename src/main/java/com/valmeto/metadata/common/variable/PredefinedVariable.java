package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IClass;

/**
 * Variable kind that VariableContainer.getVariables lists; it adds no properties of its own beyond
 * Variable.
 */
public interface PredefinedVariable extends Variable {
    public static final IClass ICLASS = VariableIPackage.I_INSTANCE.getPredefinedVariableIClass();

    /**
     * An inner class to contain symbolic constants for all properties for this class, including inherited ones.
     */
    public static class Properties extends Variable.Properties {

    }
}
