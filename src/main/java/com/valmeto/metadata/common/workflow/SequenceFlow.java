package com.valmeto.metadata.common.workflow;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.workflow.impl.SequenceFlowImpl;

/**
 * <!-- begin-model-doc -->
 * Defines the logical link among TaskInstances within a Workflow.
 * <!-- end-model-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link SequenceFlow#getName <em>Name</em>}</li>
 * <li>{@link SequenceFlow#getFromInstance <em>From Instance</em>}</li>
 * <li>{@link SequenceFlow#getToInstance <em>To Instance</em>}</li>
 * <li>{@link SequenceFlow#getCondition <em>Condition</em>}</li>
 * <li>{@link SequenceFlow#isIsDefault <em>Is Default</em>}</li>
 * </ul>
 * </p>
 *
 */
public interface SequenceFlow extends NamedElement {

    /**
     * @generated
     */
    public static IClass ICLASS = WorkflowIPackage.I_INSTANCE.getSequenceFlowIClass();

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return the value of the <em>Condition</em> IAttribute
     */
    public String getCondition();

    /**
     * Set the value of the <em>Condition</em> IAttribute.
     *
     * @param value -
     */
    public void setCondition(String value);

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return the value of the <em>From Instance</em> IAttribute
     */
    public TaskInstance getFromInstance();

    /**
     * Set the value of the <em>From Instance</em> IAttribute.
     *
     * @param value -
     */
    public void setFromInstance(final TaskInstance value);

    /**
     * <!-- begin-model-doc -->
     * <!-- end-model-doc -->
     * @return the value of the <em>Is Default</em> IAttribute
     */
    public boolean isIsDefault();

    /**
     * Set the value of the <em>Is Default</em> IAttribute.
     *
     * @param value -
     */
    public void setIsDefault(boolean value);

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
     * @return the value of the <em>To Instance</em> IAttribute
     */
    public TaskInstance getToInstance();

    /**
     * Set the value of the <em>To Instance</em> IAttribute.
     *
     * @param value -
     */
    public void setToInstance(final TaskInstance value);

    /**
     * @generated
     */
    public static class Properties extends NamedElement.Properties {
        /**
         * The IProperty corresponding to the Condition IRelation or IAttribute.
         * @generated This field should be treated as final and should not be assigned a value.
         */
        public static IProperty CONDITION = null;
        /**
         * The IProperty corresponding to the From Instance IRelation or IAttribute.
         * @generated This field should be treated as final and should not be assigned a value.
         */
        public static IProperty FROM_INSTANCE = null;
        /**
         * The IProperty corresponding to the Is Default IRelation or IAttribute.
         * @generated This field should be treated as final and should not be assigned a value.
         */
        public static IProperty IS_DEFAULT = null;
        /**
         * The IProperty corresponding to the Name IRelation or IAttribute.
         * @generated This field should be treated as final and should not be assigned a value.
         */
        public static IProperty NAME = null;
        /**
         * The IProperty corresponding to the To Instance IRelation or IAttribute.
         * @generated This field should be treated as final and should not be assigned a value.
         */
        public static IProperty TO_INSTANCE = null;

        static {
            // explicitly call the static initialization of the implementation class
            SequenceFlowImpl.initIProperties();
        }
    }
}
