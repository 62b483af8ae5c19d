package com.valmeto.metadata.common.workflow.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.workflow.SequenceFlow;
import com.valmeto.metadata.common.workflow.TaskInstance;
import com.valmeto.metadata.common.workflow.Workflow;
import com.valmeto.metadata.common.workflow.WorkflowIFactory;
import com.valmeto.metadata.common.workflow.WorkflowIPackage;

/**
 * Factory to create objects of the classes of the workflow package. Only Workflow is externally
 * referable, so it is the only class a proxy is made for. The package is read lazily, never while
 * this class initialises (WorkflowIPackageImpl's constructor needs this factory first).
 */
public class WorkflowIFactoryImpl extends IFactoryImpl implements WorkflowIFactory {

  /*
   * Creates an object of a specified class
   */
  @SuppressWarnings("unchecked")
  public <T> T create(IClass iClass) {
    // The membership check must run before the switch. Type ids are only indices within a package,
    // so a foreign class with id 0 would otherwise build a Workflow.
    if (!getPackage().getTypes().contains(iClass)) throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, new Object[]{ iClass.getName(), getPackage().getName() });
    // The cast is safe only after the check above, since every class of this package was made by
    // its createIClass.
    ITypeInternal typeInternal = (ITypeInternal) iClass;
    // Characteristic (id 3) is abstract and falls through to the exception below.
    switch (typeInternal.getTypeId()) {
      case WorkflowIPackageImpl.WORKFLOW:
        return (T) createWorkflow();
      case WorkflowIPackageImpl.TASK_INSTANCE:
        return (T) createTaskInstance();
      case WorkflowIPackageImpl.SEQUENCE_FLOW:
        return (T) createSequenceFlow();
    }
    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, iClass.getName());
  }

  /*
   * Creates the proxy object for an externally referable class
   */
  @SuppressWarnings("unchecked")
  public <T> T createProxy(IClass iClass, IIdentity iIdentity) {
    if (!getPackage().getTypes().contains(iClass)) throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, new Object[]{ iClass.getName(), getPackage().getName() });
    // The class checks run before the identity check, so a class that cannot be proxied is
    // reported even when the identity is also null.
    if (!iClass.isIdentifiableClass()) throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] {"non-externally referable"});
    if (iClass.isAbstract()) throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] {"abstract"});
    if (iClass.isPrimitive()) throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] {"primitive"});
    if (iClass.isAnnotationClass()) throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] {"annotation"});
    if (iIdentity == null) throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);

    ITypeInternal typeInternal = (ITypeInternal) iClass;
    // Only Workflow has a case here. Any class that passes the checks above without a case ends at
    // the exception below.
    switch (typeInternal.getTypeId()) {
      case WorkflowIPackageImpl.WORKFLOW:
        return (T) createWorkflowProxy(iIdentity);
    }
    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, iClass.getName());
  }

  @Override
  public Workflow createWorkflow() {
    return new WorkflowImpl();
  }

  /*
   * Creates the proxy object for the class "Workflow"
   */
  private Workflow createWorkflowProxy(IIdentity iIdentity) {
    // The identity is given at construction, unlike createWorkflow, which uses the no-argument
    // constructor.
    return new WorkflowImpl(iIdentity);
  }

  @Override
  public TaskInstance createTaskInstance() {
    return new TaskInstanceImpl();
  }

  @Override
  public SequenceFlow createSequenceFlow() {
    return new SequenceFlowImpl();
  }

  /*
   * Returns the type package for this factory
   */
  public IPackage getPackage() {
    // The package is looked up on each call rather than kept in a field, so nothing here depends
    // on the package while this factory is being built.
    return WorkflowIPackage.I_INSTANCE;
  }
}
