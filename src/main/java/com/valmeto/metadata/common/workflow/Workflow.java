package com.valmeto.metadata.common.workflow;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.variable.Variable;
import com.valmeto.metadata.common.workflow.impl.WorkflowImpl;

import java.util.List;

/**
 * <!-- begin-model-doc -->
 * Represents a Workflow composed of a collection of task instances and data flows.
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link Workflow#getName <em>Name</em>}</li>
 * <li>{@link Workflow#getCharacteristics <em>Characteristics</em>}</li>
 * <li>{@link Workflow#getParameters <em>Parameters</em>}</li>
 * <li>{@link Workflow#getTaskInstances <em>Task Instances</em>}</li>
 * <li>{@link Workflow#getFirstInstance <em>First Instance</em>}</li>
 * <li>{@link Workflow#getWorkflowVariables <em>Workflow Variables</em>}</li>
 * </ul>
 * </p>
 *
 */
public interface Workflow extends NamedElement {

    /**
     * @generated
     */
    public static IClass ICLASS = WorkflowIPackage.I_INSTANCE.getWorkflowIClass();

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return the value of the <em>First Instance</em> IAttribute
     */
    public TaskInstance getFirstInstance();

    /**
     * Set the value of the <em>First Instance</em> IAttribute.
     *
     * @param value -
     */
    public void setFirstInstance(final TaskInstance value);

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
     * @return the values of the <em>Characteristics<em> IRelation
     */
    public List<Characteristic> getCharacteristics();

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return <code>true</code> if a value is set for the <em>Characteristics</em> IRelation; otherwise <code>false</code>.
     */
    public boolean hasCharacteristics();

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return the values of the <em>Parameters<em> IRelation
     */
    public List<UserDefinedParameter> getParameters();

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return <code>true</code> if a value is set for the <em>Parameters</em> IRelation; otherwise <code>false</code>.
     */
    public boolean hasParameters();

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return the values of the <em>Task Instances<em> IRelation
     */
    public List<TaskInstance> getTaskInstances();

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return <code>true</code> if a value is set for the <em>Task Instances</em> IRelation; otherwise <code>false</code>.
     */
    public boolean hasTaskInstances();

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return the values of the <em>Workflow Variables<em> IRelation
     */
    public List<Variable> getWorkflowVariables();

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return <code>true</code> if a value is set for the <em>Workflow Variables</em> IRelation; otherwise <code>false</code>.
     */
    public boolean hasWorkflowVariables();

    /**
     * @generated
     */
    public static class Properties extends NamedElement.Properties {
        /**
         * The IProperty corresponding to the First Instance IRelation or IAttribute.
         * @generated This field should be treated as final and should not be assigned a value.
         */
        public static IProperty FIRST_INSTANCE = null;
        /**
         * The IProperty corresponding to the Name IRelation or IAttribute.
         * @generated This field should be treated as final and should not be assigned a value.
         */
        public static IProperty NAME = null;
        /**
         * The IProperty corresponding to the Characteristics IRelation or IAttribute.
         * @generated This field should be treated as final and should not be assigned a value.
         */
        public static IProperty CHARACTERISTICS = null;
        /**
         * The IProperty corresponding to the Parameters IRelation or IAttribute.
         * @generated This field should be treated as final and should not be assigned a value.
         */
        public static IProperty PARAMETERS = null;
        /**
         * The IProperty corresponding to the Task Instances IRelation or IAttribute.
         * @generated This field should be treated as final and should not be assigned a value.
         */
        public static IProperty TASK_INSTANCES = null;
        /**
         * The IProperty corresponding to the Workflow Variables IRelation or IAttribute.
         * @generated This field should be treated as final and should not be assigned a value.
         */
        public static IProperty WORKFLOW_VARIABLES = null;

        static {
            // explicitly call the static initialization of the implementation class
            WorkflowImpl.initIProperties();
        }
    }
}
