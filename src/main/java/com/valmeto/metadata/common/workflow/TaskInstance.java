package com.valmeto.metadata.common.workflow;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.binding.InputBinding;
import com.valmeto.metadata.common.binding.OutputBinding;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.task.AbstractTask;
import com.valmeto.metadata.common.workflow.impl.TaskInstanceImpl;

import java.util.List;

/**
 * <!-- begin-model-doc -->
 * TaskInstances depict specific usages of Tasks within a workflow
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link TaskInstance#getName <em>Name</em>}</li>
 * <li>{@link TaskInstance#getIncomingSequenceFlows <em>Incoming Sequence Flows</em>}</li>
 * <li>{@link TaskInstance#getTask <em>Task</em>}</li>
 * <li>{@link TaskInstance#getAnonymousTask <em>Anonymous Task</em>}</li>
 * <li>{@link TaskInstance#getInputBindings <em>Input Bindings</em>}</li>
 * <li>{@link TaskInstance#getOutgoingSequenceFlows <em>Outgoing Sequence Flows</em>}</li>
 * <li>{@link TaskInstance#getOutputBindings <em>Output Bindings</em>}</li>
 * <li>{@link TaskInstance#getActivationMode <em>Activation Mode</em>}</li>
 * </ul>
 * </p>
 *
 */
public interface TaskInstance extends NamedElement {

    /**
     * @generated
     */
    public static IClass ICLASS = WorkflowIPackage.I_INSTANCE.getTaskInstanceIClass();

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return the values of the <em>Incoming Sequence Flows<em> IRelation
     */
    public List<SequenceFlow> getIncomingSequenceFlows();

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return <code>true</code> if a value is set for the <em>Incoming Sequence Flows</em> IRelation; otherwise <code>false</code>.
     */
    public boolean hasIncomingSequenceFlows();

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return the value of the <em>Name</em> IAttribute
     */
    @Override
    public String getName();

    /**
     * Set the value of the <em>Name</em> IAttribute.
     *
     * @param value -
     */
    public void setName(String value);

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return the value of the <em>Task</em> IAttribute
     */
    public AbstractTask getTask();

    /**
     * Set the value of the <em>Task</em> IAttribute.
     *
     * @param value -
     */
    public void setTask(final AbstractTask value);

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return the value of the <em>Activation Mode</em> IAttribute
     */
    public TaskActivationMode getActivationMode();

    /**
     * Set the value of the <em>Activation Mode</em> IAttribute.
     *
     * @param value -
     */
    public void setActivationMode(TaskActivationMode value);

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return the value of the <em>Anonymous Task</em> IAttribute
     */
    public AbstractTask getAnonymousTask();

    /**
     * Set the value of the <em>Anonymous Task</em> IAttribute.
     *
     * @param value -
     */
    public void setAnonymousTask(final AbstractTask value);

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return the values of the <em>Input Bindings<em> IRelation
     */
    public List<InputBinding> getInputBindings();

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return <code>true</code> if a value is set for the <em>Input Bindings</em> IRelation; otherwise <code>false</code>.
     */
    public boolean hasInputBindings();

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return the values of the <em>Outgoing Sequence Flows<em> IRelation
     */
    public List<SequenceFlow> getOutgoingSequenceFlows();

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return <code>true</code> if a value is set for the <em>Outgoing Sequence Flows</em> IRelation; otherwise <code>false</code>.
     */
    public boolean hasOutgoingSequenceFlows();

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return the values of the <em>Output Bindings<em> IRelation
     */
    public List<OutputBinding> getOutputBindings();

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return <code>true</code> if a value is set for the <em>Output Bindings</em> IRelation; otherwise <code>false</code>.
     */
    public boolean hasOutputBindings();

    /**
     * @generated
     */
    public static class Properties extends NamedElement.Properties {
        /**
         * The IProperty corresponding to the Incoming Sequence Flows IRelation or IAttribute.
         * @generated This field should be treated as final and should not be assigned a value.
         */
        public static IProperty INCOMING_SEQUENCE_FLOWS = null;
        /**
         * The IProperty corresponding to the Name IRelation or IAttribute.
         * @generated This field should be treated as final and should not be assigned a value.
         */
        public static IProperty NAME = null;
        /**
         * The IProperty corresponding to the Task IRelation or IAttribute.
         * @generated This field should be treated as final and should not be assigned a value.
         */
        public static IProperty TASK = null;
        /**
         * The IProperty corresponding to the Activation Mode IRelation or IAttribute.
         * @generated This field should be treated as final and should not be assigned a value.
         */
        public static IProperty ACTIVATION_MODE = null;
        /**
         * The IProperty corresponding to the Anonymous Task IRelation or IAttribute.
         * @generated This field should be treated as final and should not be assigned a value.
         */
        public static IProperty ANONYMOUS_TASK = null;
        /**
         * The IProperty corresponding to the Input Bindings IRelation or IAttribute.
         * @generated This field should be treated as final and should not be assigned a value.
         */
        public static IProperty INPUT_BINDINGS = null;
        /**
         * The IProperty corresponding to the Outgoing Sequence Flows IRelation or IAttribute.
         * @generated This field should be treated as final and should not be assigned a value.
         */
        public static IProperty OUTGOING_SEQUENCE_FLOWS = null;
        /**
         * The IProperty corresponding to the Output Bindings IRelation or IAttribute.
         * @generated This field should be treated as final and should not be assigned a value.
         */
        public static IProperty OUTPUT_BINDINGS = null;

        static {
            // explicitly call the static initialization of the implementation class
            TaskInstanceImpl.initIProperties();
        }
    }
}
