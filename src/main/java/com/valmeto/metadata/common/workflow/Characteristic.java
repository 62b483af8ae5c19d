package com.valmeto.metadata.common.workflow;

import com.valmeto.imf.icore.IClass;

/**
 * Abstract model type of the characteristics a workflow holds. It has no features; concrete
 * characteristics are defined outside this package.
 */
public interface Characteristic {
  /**
   * Reading this constant loads WorkflowIPackage and runs its init.
   */
  public static final IClass ICLASS = WorkflowIPackage.I_INSTANCE.getCharacteristicIClass();

}
