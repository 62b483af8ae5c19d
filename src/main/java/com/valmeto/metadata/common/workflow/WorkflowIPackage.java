package com.valmeto.metadata.common.workflow;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.workflow.impl.WorkflowIPackageImpl;

/**
 * Metadata package of the workflow graph: workflows, task instances, sequence flows and
 * characteristics. I_INSTANCE is built by WorkflowIPackageImpl.init when this interface loads, and
 * every ICLASS constant in the package reads its class from it.
 */
public interface WorkflowIPackage extends IPackage {
  public static final String I_NAME = "workflow";
  public static final String I_COMMENT = "";
  public static final String I_NS_PREFIX = "com.valmeto.metadata.common";
  public static final String I_QUALIFIED_NAME = "com.valmeto.metadata.common.workflow";
  /**
   * Every ICLASS constant and every constructor in the package reads this, so the first such use
   * runs init. The getters below return the classes that init built.
   */
  public static final WorkflowIPackage I_INSTANCE = WorkflowIPackageImpl.init();

  public IClass getWorkflowIClass();

  public IClass getTaskInstanceIClass();

  public IClass getSequenceFlowIClass();

  public IClass getCharacteristicIClass();
}
