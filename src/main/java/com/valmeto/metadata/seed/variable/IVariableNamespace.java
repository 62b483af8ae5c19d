package com.valmeto.metadata.seed.variable;

import com.valmeto.metadata.common.variable.Variable;

import java.util.List;

/**
 * Namespaces are told apart by prefix. A lookup succeeds only when the requested namespace equals
 * this prefix.
 */
public interface IVariableNamespace {
    String getPrefix();
    
    /**
     * Looks up the variable with the given name in the given namespace
     * 
     * @param varName the name of the variable
     * @param ns the namespace prefix
     * @return the variable if it was found, otherwise null
     */
    Variable getVariable(String varName, String ns);

    // Gets all variables in the namespace
    List<Variable> getVariables();
}
