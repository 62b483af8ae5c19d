package com.valmeto.metadata.common.workflow;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.workflow.impl.WorkflowIFactoryImpl;

/**
 * Factory interface for the data model package <code>workflow</code>.
 */
public interface WorkflowIFactory extends IFactory {

  /** A static instance of this factory class that can be used to invoke the 'create' methods below. */
  public static final WorkflowIFactory I_INSTANCE = new WorkflowIFactoryImpl();

  /**
   * Only the three concrete classes have create methods. Characteristic has none because it is
   * abstract.
   */
  public Workflow createWorkflow();

  public TaskInstance createTaskInstance();

  public SequenceFlow createSequenceFlow();

}
