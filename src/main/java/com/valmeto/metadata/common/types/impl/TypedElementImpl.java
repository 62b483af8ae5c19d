/*
 * Adds a reference to a Type and an int precision to the named-element properties. The typed
 * accessors follow NamedElementImpl's pattern: a proxy check, an early return on an unchanged
 * value, a field write, and then a change event if the runtime listener is active. The generic
 * iGet, iSet and iInverseSet read the property id once into a local, hand inherited ids to the
 * superclass and switch on their own, boxing precision to Integer when reading it and unboxing it
 * when writing. The TYPE and PRECISION constants used in the events are filled by initIProperties
 * when TypedElement.Properties is first loaded.
 */
package com.valmeto.metadata.common.types.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.types.TypedElement;
import com.valmeto.metadata.common.types.TypesIPackage;

/**
 * Holds the type (property id 2) and the precision (id 3) of a typed element. Ids 0 and 1 go to
 * NamedElementImpl.
 */
public abstract class TypedElementImpl extends NamedElementImpl implements TypedElement {

  /** type */
  protected Type type;

  /** precision */
  protected int precision;

  /** Used by IMF in order to store the value of the property identity of the object.  */
  protected IIdentity iIdentity;

  public IIdentity iGetIdentity() {
    return iIdentity;
  }

  public Type getType() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return type;
  }

  public void setType(Type type) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // This is a reference comparison, not equals: passing a distinct but equal Type still writes
    // the field and fires an event, while null to null returns here.
    if (this.type == type) {
      return;
    }
    Type oldVal = this.type;
    this.type = type;
    // Reading TypedElement.Properties.TYPE loads that class, whose static block runs
    // initIProperties to fill the constant.
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TypedElement.Properties.TYPE, oldVal, type);
    }
  }

  public int getPrecision() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return precision;
  }

  public void setPrecision(int precision) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // Primitive comparison: setting 0 on a new object, whose precision starts at 0, returns here
    // and fires no event.
    if (this.precision == precision) {
      return;
    }
    int oldVal = this.precision;
    this.precision = precision;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TypedElement.Properties.PRECISION, oldVal, precision);
    }
  }

  public Object iGet(IProperty iProperty) {
    checkProperty(iProperty);
    // The cast assumes every property passed in is an IPropertyInternal and throws
    // ClassCastException otherwise.
    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    if (propertyId < 2) {
      return super.iGet(iProperty);
    }
    switch (propertyId) {
      case 2:
        return getType();
      case 3:
        // The int is autoboxed to Integer for the Object result.
        return getPrecision();
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  public Object iGet(IProperty iProperty, boolean encryptVal) {
    checkProperty(iProperty);
    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    if (propertyId < 2) {
      return super.iGet(iProperty, encryptVal);
    }
    switch (propertyId) {
      case 2:
        return getType();
      case 3:
        return getPrecision();
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * Neither own property is a collection, so ids 2 and up are refused once the proxy is resolved.
   */
  public boolean iHasItems(IProperty iProperty) {
    checkProperty(iProperty);
    // Resolution is attempted before delegation, so an inherited id on an unresolved proxy also
    // fails here.
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
      return super.iHasItems(iProperty);
    }
    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] {
        iProperty.getName(), iGetIClass()});
  }

  public void iSet(IProperty iProperty, Object value) {
    checkProperty(iProperty);
    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    if (propertyId < 2) {
      super.iSet(iProperty, value);
      return;
    }
    switch (propertyId) {
      case 2:
        setType((Type) value);
        break;
      case 3:
        // When the value is unboxed, null throws NullPointerException and a non-Integer value such
        // as a Long throws ClassCastException.
        setPrecision((Integer) value);
        break;
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  public void iSet(IProperty iProperty, Object value, boolean encryptVal) {
    checkProperty(iProperty);
    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    if (propertyId < 2) {
      super.iSet(iProperty, value, encryptVal);
      return;
    }
    switch (propertyId) {
      case 2:
        setType((Type) value);
        break;
      case 3:
        setPrecision((Integer) value);
        break;
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * Writes the field directly, with no proxy check and no change event.
   */
  public void iInverseSet(IProperty iProperty, Object value) {
    checkProperty(iProperty);
    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    if (propertyId < 2) {
      super.iInverseSet(iProperty, value);
      return;
    }
    switch (propertyId) {
      case 2:
        // Written without the proxy check, the reference comparison and the event that setType
        // applies.
        type = (Type) value;
        break;
      case 3:
        // The same unboxing rule as in iSet applies: a null value throws NullPointerException.
        precision = (Integer) value;
        break;
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * Initialize the fields from IProperty object.
   */
  public static void initIProperties() {
    // Indexes 2 and 3 follow name and description at 0 and 1, matching the ids the switches above
    // use; reading TypesIPackage.I_INSTANCE initializes that interface if it is not yet
    // initialized.
    TypedElement.Properties.TYPE = (IProperty) TypesIPackage.I_INSTANCE.getTypedElementIClass().getAllProperties(true).get(2);
    TypedElement.Properties.PRECISION = (IProperty) TypesIPackage.I_INSTANCE.getTypedElementIClass().getAllProperties(true).get(3);
  }
}
