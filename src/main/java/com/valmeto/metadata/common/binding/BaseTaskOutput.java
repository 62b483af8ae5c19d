package com.valmeto.metadata.common.binding;

import com.valmeto.imf.icore.IClass;

/**
 * A task output every task has; these are seeded and held by a TaskOutputSeedContainer.
 */
public interface BaseTaskOutput extends TaskOutput {
    /**
     * Reading this constant initialises the binding package first.
     */
    public static final IClass ICLASS = BindingIPackage.I_INSTANCE.getBaseTaskOutputIClass();

}
