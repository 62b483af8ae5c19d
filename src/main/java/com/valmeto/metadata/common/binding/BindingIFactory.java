package com.valmeto.metadata.common.binding;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.binding.impl.BindingIFactoryImpl;

/**
 * Factory interface for the data model package <code>binding</code>.
 */
public interface BindingIFactory extends IFactory {

    /** A static instance of this factory class that can be used to invoke the 'create' methods below. */
    public static final BindingIFactory I_INSTANCE = new BindingIFactoryImpl();

    // ----------------------------- IClass Factory Methods -----------------------------
    /**
     * Creates a new instance of <code>TaskInput</code>.
     *
     * @return The new instance.
     */
    public TaskInput createTaskInput();

    /**
     * Creates a new instance of <code>TaskOutputSeedContainer</code>.
     *
     * @return The new instance.
     */
    public TaskOutputSeedContainer createTaskOutputSeedContainer();

    /**
     * Creates a new instance of <code>BaseTaskOutput</code>.
     *
     * @return The new instance.
     */
    public BaseTaskOutput createBaseTaskOutput();

}
