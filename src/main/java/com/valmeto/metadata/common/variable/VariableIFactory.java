package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.variable.impl.VariableIFactoryImpl;

/**
 * Factory interface for the data model package <code>variable</code>.
 */
public interface VariableIFactory extends IFactory {

    /** A static instance of this factory class that can be used to invoke the 'create' methods below. */
    public static final VariableIFactory I_INSTANCE = new VariableIFactoryImpl();

    // ----------------------------- IClass Factory Methods -----------------------------
    /**
     * Creates a new instance of <code>VariableContainer</code>.
     *
     * @return The new instance.
     */
    public VariableContainer createVariableContainer();

    /**
     * Creates a new instance of <code>BooleanVariableValue</code>.
     *
     * @return The new instance.
     */
    public BooleanVariableValue createBooleanVariableValue();

    /**
     * Creates a new instance of <code>DateVariableValue</code>.
     *
     * @return The new instance.
     */
    public DateVariableValue createDateVariableValue();

    /**
     * Creates a new instance of <code>IntegerVariableValue</code>.
     *
     * @return The new instance.
     */
    public IntegerVariableValue createIntegerVariableValue();

    /**
     * Creates a new instance of <code>StringVariableValue</code>.
     *
     * @return The new instance.
     */
    public StringVariableValue createStringVariableValue();

    /**
     * Creates a new instance of <code>PredefinedVariable</code>.
     *
     * @return The new instance.
     */
    public PredefinedVariable createPredefinedVariable();

    /**
     * Creates a new instance of <code>UserVariable</code>.
     *
     * @return The new instance.
     */
    public UserVariable createUserVariable();

}
