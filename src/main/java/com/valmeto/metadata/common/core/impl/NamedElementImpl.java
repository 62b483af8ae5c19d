/*
 * Stores the two string properties every named element shares and offers two ways to reach them:
 * typed getters and setters, and generic iGet and iSet calls that first test the property against
 * the object's class and then switch on its numeric id. Each typed accessor refuses to run on an
 * unresolved proxy unless resolution is already in progress or the resolution callback succeeds.
 * Setters skip unchanged values and notify the runtime's listener only after the field is written
 * and only while that listener is active. initIProperties fills the NAME and DESCRIPTION constants
 * that the setters pass with each event.
 */
package com.valmeto.metadata.common.core.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.NamedElement;

/**
 * Holds the name (property id 0) and the description (id 1) of a named element. Subclasses handle
 * their own ids and pass ids 0 and 1 up to here.
 */
public abstract class NamedElementImpl extends IObjectImpl implements NamedElement {

  /** name */
  protected String name;

  /** description */
  protected String description;

  public String getName() {
    // Short-circuit order matters: a non-proxy passes at once, a proxy that is being resolved
    // passes, and otherwise the callback is tried and the exception is thrown only if it reports
    // failure.
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return name;
  }

  public void setName(String name) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // Null-safe equality: null to null, or "a" to "a", returns here with no event, while a real
    // change such as null to "a" or "a" to null goes on to the write.
    if (this.name == null ? name == null : this.name.equals(name)) {
      return;
    }
    String oldVal = this.name;
    this.name = name;
    // The field is already written, so a listener that calls getName() sees the new value; with no
    // active listener the change happens silently.
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, NamedElement.Properties.NAME, oldVal, name);
    }
  }

  public String getDescription() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return description;
  }

  public void setDescription(String description) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    if (this.description == null ? description == null : this.description.equals(description)) {
      return;
    }
    String oldVal = this.description;
    this.description = description;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, NamedElement.Properties.DESCRIPTION, oldVal, description);
    }
  }

  public Object iGet(IProperty iProperty) {
    checkProperty(iProperty);
    // The cast assumes every property passed in is an IPropertyInternal; the ids 0 and 1 are the
    // same indexes initIProperties reads from the class's property list.
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 0:
        return getName();
      case 1:
        return getDescription();
      default:
        // Reached only for a property of this object's class whose id is neither 0 nor 1, since
        // checkProperty has already refused properties of other classes.
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * Same as iGet: neither property is encrypted.
   */
  public Object iGet(IProperty iProperty, boolean encryptVal) {
    checkProperty(iProperty);
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 0:
        return getName();
      case 1:
        return getDescription();
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * Neither property is a collection, so every id is refused once the proxy is resolved.
   */
  public boolean iHasItems(IProperty iProperty) {
    checkProperty(iProperty);
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] {
        iProperty.getName(), iGetIClass()});
  }

  public void iSet(IProperty iProperty, Object value) {
    checkProperty(iProperty);
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 0:
        // A non-String value fails with ClassCastException; null passes and clears the name,
        // firing an event if a name was set.
        setName((String) value);
        break;
      case 1:
        setDescription((String) value);
        break;
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * Same as iSet: neither property is encrypted.
   */
  public void iSet(IProperty iProperty, Object value, boolean encryptVal) {
    checkProperty(iProperty);
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 0:
        setName((String) value);
        break;
      case 1:
        setDescription((String) value);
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
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 0:
        // No equality check and no listener call: the field is overwritten even when the value is
        // unchanged.
        name = (String) value;
        break;
      case 1:
        description = (String) value;
        break;
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * Refuses a property that does not belong to this object's class.
   */
  protected void checkProperty(IProperty iProperty) {
    // Every generic accessor calls this first, so a property of another class fails here, with the
    // qualified class name in the message, before any id is switched on.
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
          iProperty.getName(), iGetIClass().getQualifiedName()});
    }
  }

  /**
   * Initialize the fields from IProperty object.
   */
  public static void initIProperties() {
    // Indexes 0 and 1 of the full property list match the ids iGet and iSet switch on; reading
    // CoreIPackage.I_INSTANCE initializes that interface if it is not yet initialized.
    NamedElement.Properties.NAME = (IProperty) CoreIPackage.I_INSTANCE.getNamedElementIClass().getAllProperties(true).get(0);
    NamedElement.Properties.DESCRIPTION = (IProperty) CoreIPackage.I_INSTANCE.getNamedElementIClass().getAllProperties(true).get(1);
  }
}
