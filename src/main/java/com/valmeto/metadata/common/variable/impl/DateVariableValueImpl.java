package com.valmeto.metadata.common.variable.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.variable.DateVariableValue;
import com.valmeto.metadata.common.variable.VariableIPackage;

import java.util.Date;

/**
 * Standard ICore implementation of interface <code>DateVariableValue</code>.
 */
public class DateVariableValueImpl extends VariableValueImpl implements DateVariableValue {

    /**
     * Fixed so serialized instances keep matching this class across builds.
     */
    private static final long serialVersionUID = -910889118384732888L;

    /** IProperty IDs */
    private static int PROPERTY_ID;

    /** Attributes */
    protected Date dateValue = new Date(0L);

    /**
     * Default constructor; assigns the <code>DateVariableValue</code> IClass to this instance.
     */
    public DateVariableValueImpl() {
        // The superclass must have created iObjInfo before the IClass is assigned on the next
        // line.
        assert iObjInfo != null;
        iSetIClass(VariableIPackage.I_INSTANCE.getDateVariableValueIClass());

    }

    // ----------------------------- Property Getter Methods -----------------------------

    /**
     * Getter method for property/attribute <code>dateValue</code>.
     *
     * @return The underlying property/attribute value.
     */
    public Date getDateValue() {
        // A proxy object has to be resolved before the field is read.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        // Returns the stored mutable Date itself, so changing it changes this object's state
        // without firing any listener.
        return dateValue;
    }

    // ----------------------------- Property Setter Methods -----------------------------

    /**
     * Setter method for property/attribute <code>dateValue</code>.
     *
     * @param dateValue
     *            The underlying property/attribute value; <code>null</code> is replaced by the epoch.
     */
    public void setDateValue(Date dateValue) {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        // An equal date returns early with no event; a null argument is not equal here and goes on
        // to become the epoch.
        if (this.dateValue.equals(dateValue)) {
            return;
        }

        // The old value is captured before the null replacement, so listeners see the real
        // previous date.
        Date oldVal = this.dateValue;
        // Null is stored as new Date(0L), so setting null while the value is already the epoch
        // still fires an event with equal old and new values.
        if (dateValue == null) {
            dateValue = new Date(0L);
        }
        this.dateValue = dateValue;

        // notify listeners
        if (IMFRuntime.getInstance().isListenerActive()) {
            // The value passed here is the replaced one, so listeners receive the epoch instead of
            // null.
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, DateVariableValue.Properties.DATE_VALUE, oldVal, dateValue);
        }
    }

    // ----------------------------- Property Invocation Methods -----------------------------

    /**
     * Retrieves the value of the attribute identified by the specified IProperty.
     *
     * @param iProperty
     * @return The attribute value.
     */
    @Override
    public Object iGet(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass()
                    .getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            return super.iGet(iProperty);
        }
        // Id 0 is dateValue, the slot that initIProperties assigns.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0:
                return getDateValue();
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
        }
    }

    /**
     * Retrieves the value of the attribute identified by the specified IProperty and indicates whether the payload of
     * encrypted properties should be returned (decrypted) or not.
     *
     * @param iProperty
     * @param decrypt
     * @return The attribute value.
     */
    @Override
    public Object iGet(IProperty iProperty, boolean decrypt) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass()
                    .getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            return super.iGet(iProperty, decrypt);
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0:
                return getDateValue();
            default:
                throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
        }
    }

    /**
     * Checks whether the collection property identified by the specified IProperty has items. This class defines no
     * collection properties of its own, so only inherited properties are accepted.
     */
    @Override
    public boolean iHasItems(IProperty iProperty) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass()
                    .getQualifiedName());
        }
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        // Only inherited properties can reach super; every own property falls through to the
        // error, because dateValue is not a collection.
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            return super.iHasItems(iProperty);
        }
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            default:
                throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                        iProperty.getName(), iGetIClass());
        }
    }

    /**
     * Sets the value of the attribute identified by the specified IProperty.
     *
     * @param iProperty
     * @param newValue
     */
    @Override
    public void iSet(IProperty iProperty, Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass()
                    .getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iSet(iProperty, newValue);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 0:
                    // Null is accepted here and becomes the epoch; a non-Date value makes the cast
                    // throw.
                    setDateValue((Date) newValue);
                    break;
                default:
                    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
            }
        }
    }

    /**
     * Sets the value of the attribute identified by the specified IProperty and possibly encrypts the property's
     * payload.
     *
     * @param iProperty
     * @param newValue
     *            The new property value.
     * @param encrypt
     *            Indicates whether the new property value should be encrypted.
     */
    @Override
    public void iSet(IProperty iProperty, Object newValue, boolean encrypt) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass()
                    .getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iSet(iProperty, newValue, encrypt);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 0:
                    // The encrypt flag is ignored here; null becomes the epoch as it does in iSet.
                    setDateValue((Date) newValue);
                    break;
                default:
                    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
            }
        }
    }

    /**
     * Sets the value of the attribute identified by the specified IProperty without performing any validations.
     *
     * @param iProperty
     * @param newValue
     */
    @Override
    public void iInverseSet(IProperty iProperty, Object newValue) {
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass()
                    .getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        if (propertyId < 0) {
            super.iInverseSet(iProperty, newValue);
        } else {
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 0:
                    // Bypasses setDateValue, but null still becomes the epoch, as it does there.
                    this.dateValue = newValue == null ? new Date(0L) : (Date) newValue;
                    break;
                default:
                    throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
            }
        }
    }

    /**
     * @return The qualified interface name followed by the hash code in brackets.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Uses the interface name rather than the Impl class name, followed by the hash code.
        sb.append("com.valmeto.metadata.common.variable.DateVariableValue").append('[');
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }

    /** Sets the ids of all IProperties defined in this class. */
    public static void initIProperties() {
        // Position 0 of the inherited property list is assumed to be dateValue; reordering the
        // model properties would break this lookup.
        PROPERTY_ID = 0;
        DateVariableValue.Properties.DATE_VALUE = (IProperty) VariableIPackage.I_INSTANCE.getDateVariableValueIClass()
                .getAllProperties(/* inherited = */true).get(PROPERTY_ID);
    }
}
