/*
 * Keeps variables under one namespace prefix and finds them by name regardless of case: names are
 * uppercased both when added and when looked up, so "startTime" and "STARTTIME" reach the same
 * entry.
 */
package com.valmeto.metadata.seed.variable;

import com.valmeto.metadata.common.variable.Variable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VariableNamespace implements IVariableNamespace {
    private String  prefix;
    private Map<String, Variable>    varNameToVarMap;
    private List<Variable>  variables;
    
    public VariableNamespace(String prefix){
        this.prefix = prefix;
        this.varNameToVarMap = new HashMap<String, Variable>();
    }
    
    /* (non-Javadoc)
     * @see com.valmeto.metadata.seed.variable.IVariableNamespace#getPrefix()
     */
    @Override
    public String getPrefix() {
        return prefix;
    }
    
    private Map<String, Variable> getVarNameToVarMap() {
        return varNameToVarMap;
    }

    
    /* (non-Javadoc)
     * @see com.valmeto.metadata.seed.variable.IVariableNamespace#getVariable(java.lang.String, java.lang.String)
     */
    @Override
    public Variable getVariable(String name, String namespace) {
        // The prefix must match exactly, case included, before the name is looked up at all.
        if ( getPrefix().equals(namespace) && getVarNameToVarMap().containsKey(name.toUpperCase())) {
            return getVarNameToVarMap().get(name.toUpperCase());
        } else{
            return null;
        }
    }
    
    public void addVariable(Variable var){
        // A later variable whose name differs only in case replaces the earlier one.
        this.varNameToVarMap.put(var.getName().toUpperCase(), var);
    }
    
    /* (non-Javadoc)
     * @see com.valmeto.metadata.seed.variable.IVariableNamespace#getVariables()
     */
    @Override
    public List<Variable> getVariables() {
        // The list is filled from the map on the first call and then returned as is, so variables
        // added afterwards do not appear in it; its order follows the HashMap, not insertion.
        if(this.variables == null){
            this.variables = new ArrayList<Variable>();
            this.variables.addAll(this.varNameToVarMap.values());
        }
        return this.variables;
        
    }
    
}
