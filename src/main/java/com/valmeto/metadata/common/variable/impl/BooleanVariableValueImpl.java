package com.valmeto.metadata.common.variable.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.variable.BooleanVariableValue;
import com.valmeto.metadata.common.variable.VariableIPackage;

/**
 * Standard ICore implementation of interface <code>BooleanVariableValue</code>.
 */
public class BooleanVariableValueImpl extends VariableValueImpl implements BooleanVariableValue {

    /**
     * Fixed so serialized instances keep matching this class across builds.
     */
    private static final long serialVersionUID = -8315659985822848153L;

    /** IProperty IDs */
    private static int PROPERTY_ID;

    /** Attributes */
    protected boolean boolValue = false;

    /**
     * Default constructor; assigns the <code>BooleanVariableValue</code> IClass to this instance.
     */
    public BooleanVariableValueImpl() {
        // The superclass must have created iObjInfo before the IClass is assigned on the next
        // line.
        assert iObjInfo != null;
        iSetIClass(VariableIPackage.I_INSTANCE.getBooleanVariableValueIClass());

    }

    // ----------------------------- Property Getter Methods -----------------------------

    /**
     * Getter method for property/attribute <code>boolValue</code>.
     *
     * @return The underlying property/attribute value.
     */
    public boolean isBoolValue() {
        // A proxy object has to be resolved before the field is read; if resolution fails the call
        // throws instead of returning the default false.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }

        return boolValue;
    }

    // ----------------------------- Property Setter Methods -----------------------------

    /**
     * Setter method for property/attribute <code>boolValue</code>.
     *
     * @param boolValue
     *            The underlying property/attribute value.
     */
    public void setBoolValue(boolean boolValue) {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        // An unchanged value returns early, after the proxy check, so setting the same value
        // fires no change event.
        if (this.boolValue == boolValue) {
            return;
        }

        // The old value is kept so listeners receive both the old and the new value.
        boolean oldVal = this.boolValue;
        this.boolValue = boolValue;

        // notify listeners
        if (IMFRuntime.getInstance().isListenerActive()) {
            IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, BooleanVariableValue.Properties.BOOL_VALUE, oldVal, boolValue);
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
        // Properties that do not belong to this IClass are rejected before any id lookup.
        if (!iGetIClass().containsIProperty(iProperty)) {
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass()
                    .getQualifiedName());
        }
        int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
        // A negative id marks a property that this class does not handle itself, so the call goes
        // to the superclass.
        if (propertyId < 0) {
            return super.iGet(iProperty);
        }
        // Id 0 is boolValue, the slot that initIProperties assigns.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0:
                return isBoolValue();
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
        // The decrypt flag is ignored here because a boolean has no encrypted payload.
        switch (((IPropertyInternal) iProperty).getPropertyId()) {
            case 0:
                return isBoolValue();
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
        // error, because boolValue is not a collection.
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
                    // The primitive field cannot hold null, so a null value is rejected before the
                    // unboxing cast.
                    if (newValue == null) {
                        throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(),
                                iGetIClass());
                    }
                    // A non-Boolean value makes this cast throw a ClassCastException.
                    setBoolValue(((Boolean) newValue).booleanValue());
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
            // The encrypt flag is ignored here; the path is otherwise the same as iSet without it.
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 0:
                    if (newValue == null) {
                        throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, iProperty.getName(),
                                iGetIClass());
                    }
                    setBoolValue(((Boolean) newValue).booleanValue());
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
            // This skips the proxy check, the equality check and listener notification, so it
            // writes the field directly.
            switch (((IPropertyInternal) iProperty).getPropertyId()) {
                case 0:
                    // A null value makes the unboxing throw a NullPointerException, because this
                    // path has no null check.
                    this.boolValue = ((Boolean) newValue).booleanValue();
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
        // Uses the interface name rather than the Impl class name, followed by the hash code, for
        // example "...BooleanVariableValue[12345]".
        sb.append("com.valmeto.metadata.common.variable.BooleanVariableValue").append('[');
        sb.append(hashCode());
        sb.append(']');
        return sb.toString();
    }

    /** Sets the ids of all IProperties defined in this class. */
    public static void initIProperties() {
        // Position 0 of the inherited property list is assumed to be boolValue; reordering the
        // model properties would break this lookup.
        PROPERTY_ID = 0;
        BooleanVariableValue.Properties.BOOL_VALUE = (IProperty) VariableIPackage.I_INSTANCE.getBooleanVariableValueIClass()
                .getAllProperties(/* inherited = */true).get(PROPERTY_ID);
    }
}
