package com.valmeto.metadata.common.workflow.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.binding.BindingIPackage;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.parameter.ParameterIPackage;
import com.valmeto.metadata.common.task.TaskIPackage;
import com.valmeto.metadata.common.variable.VariableIPackage;
import com.valmeto.metadata.common.workflow.TaskActivationMode;
import com.valmeto.metadata.common.workflow.WorkflowIFactory;
import com.valmeto.metadata.common.workflow.WorkflowIPackage;

/**
 * Implementation of IPackage for WorkflowIPackage. Workflow, TaskInstance and SequenceFlow extend
 * NamedElement (ids 0 and 1), so their own properties start at id 2, in the order of their
 * interface's Properties block. Feature indices are ids in getAllProperties(true).
 */
public final class WorkflowIPackageImpl extends IPackageImpl implements WorkflowIPackage {

  /** index of WORKFLOW class in the package */
  public static final int WORKFLOW = 0;

  /** feature index of firstInstance property of Workflow */
  public static final int WORKFLOW__FIRST_INSTANCE = 2;

  /** feature index of name property of Workflow (redefines NamedElement's name) */
  public static final int WORKFLOW__NAME_ = 3;

  /** feature index of characteristics property of Workflow */
  public static final int WORKFLOW__CHARACTERISTICS = 4;

  /** feature index of parameters property of Workflow */
  public static final int WORKFLOW__PARAMETERS = 5;

  /** feature index of taskInstances property of Workflow */
  public static final int WORKFLOW__TASK_INSTANCES = 6;

  /** feature index of workflowVariables property of Workflow */
  public static final int WORKFLOW__WORKFLOW_VARIABLES = 7;

  /** Feature count of Workflow */
  public static final int WORKFLOW_FEATURE_COUNT = 8;

  /** index of TASKINSTANCE class in the package */
  public static final int TASK_INSTANCE = 1;

  /** feature index of incomingSequenceFlows property of TaskInstance */
  public static final int TASK_INSTANCE__INCOMING_SEQUENCE_FLOWS = 2;

  /** feature index of name property of TaskInstance (redefines NamedElement's name) */
  public static final int TASK_INSTANCE__NAME_ = 3;

  /** feature index of task property of TaskInstance */
  public static final int TASK_INSTANCE__TASK = 4;

  /** feature index of activationMode property of TaskInstance */
  public static final int TASK_INSTANCE__ACTIVATION_MODE = 5;

  /** feature index of anonymousTask property of TaskInstance */
  public static final int TASK_INSTANCE__ANONYMOUS_TASK = 6;

  /** feature index of inputBindings property of TaskInstance */
  public static final int TASK_INSTANCE__INPUT_BINDINGS = 7;

  /** feature index of outgoingSequenceFlows property of TaskInstance */
  public static final int TASK_INSTANCE__OUTGOING_SEQUENCE_FLOWS = 8;

  /** feature index of outputBindings property of TaskInstance */
  public static final int TASK_INSTANCE__OUTPUT_BINDINGS = 9;

  /** Feature count of TaskInstance */
  public static final int TASK_INSTANCE_FEATURE_COUNT = 10;

  /** index of SEQUENCEFLOW class in the package */
  public static final int SEQUENCE_FLOW = 2;

  /** feature index of condition property of SequenceFlow */
  public static final int SEQUENCE_FLOW__CONDITION = 2;

  /** feature index of fromInstance property of SequenceFlow */
  public static final int SEQUENCE_FLOW__FROM_INSTANCE = 3;

  /** feature index of isDefault property of SequenceFlow */
  public static final int SEQUENCE_FLOW__IS_DEFAULT = 4;

  /** feature index of name property of SequenceFlow (redefines NamedElement's name) */
  public static final int SEQUENCE_FLOW__NAME_ = 5;

  /** feature index of toInstance property of SequenceFlow */
  public static final int SEQUENCE_FLOW__TO_INSTANCE = 6;

  /** Feature count of SequenceFlow */
  public static final int SEQUENCE_FLOW_FEATURE_COUNT = 7;

  /** index of CHARACTERISTIC class in the package */
  public static final int CHARACTERISTIC = 3;

  /** Feature count of Characteristic */
  public static final int CHARACTERISTIC_FEATURE_COUNT = 0;

  /**
   * These fields stay null until createPackageContents runs. An instance returned by init has them
   * all set.
   */
  private IClass workflowIClass = null;
  private IClass taskInstanceIClass = null;
  private IClass sequenceFlowIClass = null;
  private IClass characteristicIClass = null;

  /**
   * The constructor is private, so init is the only way to get an instance.
   */
  private WorkflowIPackageImpl() {
    // The factory is passed here and set again at the end of initializePackageContents. Both use
    // the same instance.
    super(WorkflowIFactory.I_INSTANCE);
    setVersion("1.1.0");
  }

  /**
   * Creates, initializes and registers the package once, under the runtime's registry lock.
   * @return the registered package instance
   */
  public static WorkflowIPackage init() {
    // The lock is the runtime's registry lock, so the check and the registration happen as one
    // step. Concurrent callers all get the same instance, and the package is never built twice.
    synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
      IMFRuntime imfRuntime = IMFRuntime.getInstance();
      // Later calls return the registered package without building a new one.
      if (imfRuntime.isPackageRegistered(I_QUALIFIED_NAME)) {
        return (WorkflowIPackage) imfRuntime.getIPackageForName(I_QUALIFIED_NAME);
      }
      WorkflowIPackageImpl workflowPackage = new WorkflowIPackageImpl();
      // Contents must exist before initialization, because initializePackageContents reads the
      // class fields these calls fill.
      workflowPackage.createPackageContents();
      workflowPackage.initializePackageContents();
      // Registration comes last, so the registry only ever holds a fully initialized package.
      imfRuntime.registerPackage(workflowPackage);
      return workflowPackage;
    }
  }

  public IClass getWorkflowIClass() {
    return workflowIClass;
  }

  public IClass getTaskInstanceIClass() {
    return taskInstanceIClass;
  }

  public IClass getSequenceFlowIClass() {
    return sequenceFlowIClass;
  }

  public IClass getCharacteristicIClass() {
    return characteristicIClass;
  }

  public IFactory getFactory() {
    return WorkflowIFactory.I_INSTANCE;
  }

  public String getQualifiedName() {
    return I_QUALIFIED_NAME;
  }

  private void createPackageContents() {
    // The class ids given here must match the case labels in WorkflowIFactoryImpl's switches.
    workflowIClass = createIClass(WORKFLOW);
    // Properties are created in id order, 2 to 7. property() finds them by list position, so
    // reordering these calls, or the ones below, would give each id the wrong property.
    createIProperty(workflowIClass, WORKFLOW__FIRST_INSTANCE);
    createIProperty(workflowIClass, WORKFLOW__NAME_);
    createIProperty(workflowIClass, WORKFLOW__CHARACTERISTICS);
    createIProperty(workflowIClass, WORKFLOW__PARAMETERS);
    createIProperty(workflowIClass, WORKFLOW__TASK_INSTANCES);
    createIProperty(workflowIClass, WORKFLOW__WORKFLOW_VARIABLES);

    taskInstanceIClass = createIClass(TASK_INSTANCE);
    createIProperty(taskInstanceIClass, TASK_INSTANCE__INCOMING_SEQUENCE_FLOWS);
    createIProperty(taskInstanceIClass, TASK_INSTANCE__NAME_);
    createIProperty(taskInstanceIClass, TASK_INSTANCE__TASK);
    createIProperty(taskInstanceIClass, TASK_INSTANCE__ACTIVATION_MODE);
    createIProperty(taskInstanceIClass, TASK_INSTANCE__ANONYMOUS_TASK);
    createIProperty(taskInstanceIClass, TASK_INSTANCE__INPUT_BINDINGS);
    createIProperty(taskInstanceIClass, TASK_INSTANCE__OUTGOING_SEQUENCE_FLOWS);
    createIProperty(taskInstanceIClass, TASK_INSTANCE__OUTPUT_BINDINGS);

    sequenceFlowIClass = createIClass(SEQUENCE_FLOW);
    createIProperty(sequenceFlowIClass, SEQUENCE_FLOW__CONDITION);
    createIProperty(sequenceFlowIClass, SEQUENCE_FLOW__FROM_INSTANCE);
    createIProperty(sequenceFlowIClass, SEQUENCE_FLOW__IS_DEFAULT);
    createIProperty(sequenceFlowIClass, SEQUENCE_FLOW__NAME_);
    createIProperty(sequenceFlowIClass, SEQUENCE_FLOW__TO_INSTANCE);

    // Characteristic is created without properties (its feature count is 0), and no superclass is
    // linked for it below.
    characteristicIClass = createIClass(CHARACTERISTIC);
  }

  private void initializePackageContents() {
    setName(I_NAME);
    setNsPrefix(I_NS_PREFIX);
    setComment(I_COMMENT);
    // The package identity is its qualified name, the same key init uses in the registry.
    iSetIdentity(getQualifiedName());

    // The superclasses are linked first: the property lookups below index the full lists.
    IClass namedElementIClass = CoreIPackage.I_INSTANCE.getNamedElementIClass();
    ((IClassInternal) workflowIClass).setSuperClass(namedElementIClass);
    ((IClassInternal) taskInstanceIClass).setSuperClass(namedElementIClass);
    ((IClassInternal) sequenceFlowIClass).setSuperClass(namedElementIClass);

    // Class 'Workflow'
    initIClass(workflowIClass, "Workflow", false, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
    initIProperty(property(workflowIClass, WORKFLOW__FIRST_INSTANCE), taskInstanceIClass,
        "firstInstance", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "",
        false, false, false, false, false, false, null);
    // This name redefines NamedElement's name at id 3, with lower bound 1 and empty-string
    // default. TaskInstance and SequenceFlow repeat this at their own ids 3 and 5.
    initIProperty(property(workflowIClass, WORKFLOW__NAME_), ICoreDatatypes.I_STRING,
        "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "name", IS_REDEFINABLE, "",
        false, false, false, false, false, false, null);
    initIProperty(property(workflowIClass, WORKFLOW__CHARACTERISTICS), characteristicIClass,
        "characteristics", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "",
        false, false, false, false, false, false, null);
    // Types from other packages are read through those packages' instances at this point, not
    // while this package is being created.
    initIProperty(property(workflowIClass, WORKFLOW__PARAMETERS), ParameterIPackage.I_INSTANCE.getUserDefinedParameterIClass(),
        "parameters", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "",
        false, false, false, false, false, false, null);
    initIProperty(property(workflowIClass, WORKFLOW__TASK_INSTANCES), taskInstanceIClass,
        "taskInstances", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "",
        false, false, false, false, false, false, null);
    initIProperty(property(workflowIClass, WORKFLOW__WORKFLOW_VARIABLES), VariableIPackage.I_INSTANCE.getVariableIClass(),
        "workflowVariables", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "",
        false, false, false, false, false, false, null);

    // Class 'TaskInstance'
    initIClass(taskInstanceIClass, "TaskInstance", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
    initIProperty(property(taskInstanceIClass, TASK_INSTANCE__INCOMING_SEQUENCE_FLOWS), sequenceFlowIClass,
        "incomingSequenceFlows", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "",
        false, false, false, false, false, false, null);
    initIProperty(property(taskInstanceIClass, TASK_INSTANCE__NAME_), ICoreDatatypes.I_STRING,
        "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "name", IS_REDEFINABLE, "",
        false, false, false, false, false, false, null);
    initIProperty(property(taskInstanceIClass, TASK_INSTANCE__TASK), TaskIPackage.I_INSTANCE.getAbstractTaskIClass(),
        "task", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "",
        false, false, false, false, false, false, null);
    // The attribute is typed by a Java enum, not by a model class; the string datatype is the
    // nearest core datatype and the enum's first literal is the default.
    initIProperty(property(taskInstanceIClass, TASK_INSTANCE__ACTIVATION_MODE), ICoreDatatypes.I_STRING,
        "activationMode", TaskActivationMode.AUTOMATIC, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "",
        false, false, false, false, false, false, null);
    initIProperty(property(taskInstanceIClass, TASK_INSTANCE__ANONYMOUS_TASK), TaskIPackage.I_INSTANCE.getAbstractTaskIClass(),
        "anonymousTask", DEFAULT_PROPERTY_VALUE, 0, 1, null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "",
        false, false, false, false, false, false, null);
    initIProperty(property(taskInstanceIClass, TASK_INSTANCE__INPUT_BINDINGS), BindingIPackage.I_INSTANCE.getInputBindingIClass(),
        "inputBindings", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "",
        false, false, false, false, false, false, null);
    initIProperty(property(taskInstanceIClass, TASK_INSTANCE__OUTGOING_SEQUENCE_FLOWS), sequenceFlowIClass,
        "outgoingSequenceFlows", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "",
        false, false, false, false, false, false, null);
    initIProperty(property(taskInstanceIClass, TASK_INSTANCE__OUTPUT_BINDINGS), BindingIPackage.I_INSTANCE.getOutputBindingIClass(),
        "outputBindings", DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "", IS_FINALREDEFINE, "",
        false, false, false, false, false, false, null);

    // Class 'SequenceFlow'
    initIClass(sequenceFlowIClass, "SequenceFlow", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
    // condition has bounds 0 to 1 and may be absent.
    initIProperty(property(sequenceFlowIClass, SEQUENCE_FLOW__CONDITION), ICoreDatatypes.I_STRING,
        "condition", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "",
        false, false, false, false, false, false, null);
    initIProperty(property(sequenceFlowIClass, SEQUENCE_FLOW__FROM_INSTANCE), taskInstanceIClass,
        "fromInstance", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "",
        false, false, false, false, false, false, null);
    // isDefault has lower bound 1 and defaults to false, so every SequenceFlow has a value.
    initIProperty(property(sequenceFlowIClass, SEQUENCE_FLOW__IS_DEFAULT), ICoreDatatypes.I_BOOLEAN,
        "isDefault", false, 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "",
        false, false, false, false, false, false, null);
    initIProperty(property(sequenceFlowIClass, SEQUENCE_FLOW__NAME_), ICoreDatatypes.I_STRING,
        "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "name", IS_REDEFINABLE, "",
        false, false, false, false, false, false, null);
    initIProperty(property(sequenceFlowIClass, SEQUENCE_FLOW__TO_INSTANCE), taskInstanceIClass,
        "toInstance", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "",
        false, false, false, false, false, false, null);

    // Class 'Characteristic'
    initIClass(characteristicIClass, "Characteristic", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);

    // The factory is set after all classes and properties are initialized.
    setFactory(WorkflowIFactory.I_INSTANCE);
  }

  /**
   * Properties are looked up by position in the full list, with inherited ones included.
   * NamedElement supplies positions 0 and 1, so the first own property is at 2. Workflow's list is
   * 2 + 6 = 8 long, matching WORKFLOW_FEATURE_COUNT. TaskInstance gives 2 + 8 = 10 and
   * SequenceFlow 2 + 5 = 7.
   */
  private static IProperty property(IClass iClass, int featureId) {
    return iClass.getAllProperties(true).get(featureId);
  }
}
