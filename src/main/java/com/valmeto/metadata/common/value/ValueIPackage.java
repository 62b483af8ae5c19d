package com.valmeto.metadata.common.value;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.value.impl.ValueIPackageImpl;

/**
 * Metadata package for the roll-up values and the literal task output value.
 */
public interface ValueIPackage extends IPackage {

    /** Symbolic name for the package. */
    public static final String I_NAME = "value";

    /** Symbolic comment for the package. */
    public static final String I_COMMENT = "";

    /** The namespace in which the package's symbolic name exists. */
    public static final String I_NS_PREFIX = "com.valmeto.metadata.common";

    /** A qualified name that uniquely identifies the package. */
    public static final String I_QUALIFIED_NAME = "com.valmeto.metadata.common.value";

    /**
     * Set when this interface is first loaded. Code that runs during that loading can still see
     * the constant unset.
     */
    public static final ValueIPackage I_INSTANCE = ValueIPackageImpl.init();

    // ----------------------------- IClass getter methods -----------------------------
    public IClass getRollupInputValueIClass();

    public IClass getRollupLiteralValueIClass();

    public IClass getRollupParameterValueIClass();

    public IClass getRollupVariableValueIClass();

    public IClass getRollUpLiteralTaskOutputValueIClass();

}
