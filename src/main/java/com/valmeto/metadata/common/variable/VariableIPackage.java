package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.variable.impl.VariableIPackageImpl;

/**
 * Metadata package for the variable model; each ICLASS constant in this package is resolved
 * through its getters.
 */
public interface VariableIPackage extends IPackage {

    /** Symbolic name for the package. */
    public static final String I_NAME = "variable";

    /** Symbolic comment for the package. */
    public static final String I_COMMENT = "";

    /** The namespace in which the package's symbolic name exists. */
    public static final String I_NS_PREFIX = "com.valmeto.metadata.common";

    /** A qualified name that uniquely identifies the package. */
    public static final String I_QUALIFIED_NAME = "com.valmeto.metadata.common.variable";

    /**
     * Every ICLASS constant and every initIProperties call reads this instance, so it has to be
     * initialised before any of them.
     */
    public static final VariableIPackage I_INSTANCE = VariableIPackageImpl.init();

    // ----------------------------- IClass getter methods -----------------------------
    public IClass getVariableContainerIClass();

    public IClass getVariableValueIClass();

    public IClass getBooleanVariableValueIClass();

    public IClass getDateVariableValueIClass();

    public IClass getIntegerVariableValueIClass();

    public IClass getStringVariableValueIClass();

    public IClass getVariableIClass();

    public IClass getPredefinedVariableIClass();

    public IClass getUserVariableIClass();

}
