package com.valmeto.metadata.common.binding;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.binding.impl.BindingIPackageImpl;

/**
 * Metadata package for task inputs and outputs and the bindings between them; each ICLASS
 * constant in this package is resolved through its getters.
 */
public interface BindingIPackage extends IPackage {

    /** Symbolic name for the package. */
    public static final String I_NAME = "binding";

    /** Symbolic comment for the package. */
    public static final String I_COMMENT = "";

    /** The namespace in which the package's symbolic name exists. */
    public static final String I_NS_PREFIX = "com.valmeto.metadata.common";

    /** A qualified name that uniquely identifies the package. */
    public static final String I_QUALIFIED_NAME = "com.valmeto.metadata.common.binding";

    /**
     * Every ICLASS constant and every initIProperties call of this package reads this instance.
     */
    public static final BindingIPackage I_INSTANCE = BindingIPackageImpl.init();

    // ----------------------------- IClass getter methods -----------------------------
    public IClass getAbstractTargetIClass();

    public IClass getAbstractValueIClass();

    public IClass getInputBindingIClass();

    public IClass getOutputBindingIClass();

    /**
     * TaskOutputSeedContainerImpl.initIProperties reads the OUTPUTS property from this class.
     */
    public IClass getTaskOutputSeedContainerIClass();

    public IClass getRollupTaskOutputTargetIClass();

    public IClass getRollupVariableTargetIClass();

    /**
     * TaskInputImpl's constructors tag every instance with this class.
     */
    public IClass getTaskInputIClass();

    public IClass getTaskOutputIClass();

    /**
     * BaseTaskOutputImpl's constructors tag every instance with this class.
     */
    public IClass getBaseTaskOutputIClass();

    public IClass getBoxedReceiverTaskInputIClass();

    public IClass getExpressionTaskInputIClass();

    public IClass getParameterTaskInputIClass();

    public IClass getTaskInputTaskInputIClass();

    /**
     * BindingIFactoryImpl.createProxy refuses this class, since it has no implementation.
     */
    public IClass getTaskOutputTaskOuputIClass();

    public IClass getTokenizedTaskInputIClass();

}
