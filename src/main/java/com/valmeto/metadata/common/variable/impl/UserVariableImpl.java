/*
 * Adds a single contained property, an initial VariableValue, on top of VariableImpl and routes
 * reflective access by numeric property id: ids below 5 go to the superclass and id 5 maps to the
 * initial-value accessors. On a proxy instance, the accessors resolve it through a callback first
 * and throw UnresolvedProxyException if that fails. setInitialValue keeps the containment graph
 * consistent: it unwraps delegated objects, detaches the new value from its previous container,
 * points it at this object, releases the old value and notifies the runtime listener.
 * initIProperties fills UserVariable.Properties.INITIAL_VALUE, which setInitialValue records as
 * the containment property and reports in events.
 */
package com.valmeto.metadata.common.variable.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.IReflectiveObject;
import com.valmeto.metadata.common.variable.UserVariable;
import com.valmeto.metadata.common.variable.VariableIPackage;
import com.valmeto.metadata.common.variable.VariableValue;

import java.util.Collection;

public class UserVariableImpl extends VariableImpl implements UserVariable {

  private static final long serialVersionUID = -8772868136598572905L;

  /**
   * Written only by initIProperties, which sets it to 5 and uses it as the index into the class's
   * full property list.
   */
  private static int PROPERTY_ID;

  /** initialValue */
  protected VariableValue initialValue;

  /**
   * Default constructor.
   */
  public UserVariableImpl() {
    // Only checked when assertions are enabled; the iObjInfo field is expected to exist before the
    // class is attached.
    assert iObjInfo != null;
    iSetIClass(VariableIPackage.I_INSTANCE.getUserVariableIClass());
  }

  /**
   * Proxy constructor.
   */
  public UserVariableImpl(IIdentity identity) {
    assert iObjInfo != null;
    // Marking the instance as a proxy makes every guarded accessor call resolveProxyUsingCallback
    // before touching the field.
    this.iIsProxy = true;
    this.iIdentity = identity;
    this.iSetIClass(VariableIPackage.I_INSTANCE.getUserVariableIClass());
  }

  /* (non-Javadoc)
   * @see com.valmeto.metadata.common.variable.UserVariable#getInitialValue()
   */
  @Override
  public VariableValue getInitialValue() {
    // The isResolvingProxy check lets code running during resolution reach the field without
    // starting resolution again.
    if (iIsProxy() && !isResolvingProxy()) {
      if (!resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
      }
    }
    return initialValue;
  }

  /* (non-Javadoc)
   * @see com.valmeto.metadata.common.variable.UserVariable#setInitialValue(com.valmeto.metadata.common.variable.VariableValue)
   */
  @Override
  public void setInitialValue(VariableValue initialValue) {
    if (iIsProxy() && !isResolvingProxy()) {
      if (!resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
      }
    }
    // A delegating wrapper is replaced by its delegatee, so the field and the containment links
    // always refer to the real object, not the wrapper.
    VariableValue actualObject = initialValue;
    if (initialValue != null) {
      if (initialValue instanceof IDelegatedObject) {
        actualObject = (VariableValue) ((IDelegatedObject) initialValue).getDelegatee();
      }
    }
    // Reference comparison: assigning the value already held returns here, with no unlinking, no
    // relinking and no change event.
    if (this.initialValue == actualObject) {
      return;
    }
    if (actualObject != null) {
      IObjectInternal iObjInternal = (IObjectInternal) actualObject;
      // An object that already has an aggregator cannot also be contained here, so the call fails
      // before any state changes.
      if (iObjInternal.iGetAggregator() != null) {
        throw new UnsupportedOperationException(ImfMsg
            .getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
      }
      // A container that is itself a proxy is not touched, so it is not resolved or edited. Only a
      // real container has the object removed from its collection or cleared through iInverseSet.
      IReflectiveObject currentContainer = iObjInternal.iGetContainer();
      IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
      // If there is currently a container that is not a proxy
      if (null != currentContainer && !currentContainer.iIsProxy()) {
        // Unlink from the current container
        if (currentContainmentProperty != null && currentContainmentProperty.isCollection()) {
          ((Collection<IReflectiveObject>) currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
        } else {
          ((IObjectInternal) currentContainer).iInverseSet(currentContainmentProperty, null);
        }
      }
      // The new value now names this object and the INITIAL_VALUE property as its owner, matching
      // what the previous container just gave up.
      iObjInternal.iSetContainer(this);
      iObjInternal.iSetContainmentProperty(UserVariable.Properties.INITIAL_VALUE);
    }
    // The previous value is released only after the new one is attached. Passing null leaves no
    // contained value and clears the old one's owner.
    if (this.initialValue != null) {
      ((IObjectInternal) this.initialValue).iSetContainer(null);
      ((IObjectInternal) this.initialValue).iSetContainmentProperty(null);
    }
    // Captured before the assignment so the event can report both the previous and the new
    // reference.
    VariableValue oldVal = this.initialValue;
    this.initialValue = actualObject;
    // Fire the event
    if (IMFRuntime.getInstance().isListenerActive()) {
      // The event carries the unwrapped object, not a wrapper the caller may have passed.
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, UserVariable.Properties.INITIAL_VALUE,
          oldVal, actualObject);
    }
  }

  /*
   * (non-Javadoc)
   * @see com.valmeto.imf.icore.internal.IReflectiveObject#iGet(com.valmeto.imf.icore.IProperty)
   */
  @Override
  public Object iGet(final IProperty iProperty) {
    // The property must belong to this object's class. Checking this first means a foreign
    // property fails with the qualified class name rather than being routed by id.
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
          iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    // Ids 0 to 4 belong to the inherited properties; id 5 goes to getInitialValue, which performs
    // the proxy check, and any higher id throws.
    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    if (propertyId < 5) {
      return super.iGet(iProperty);
    }
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 5: {
        return getInitialValue();
      }
      default: {
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
      }
    }
  }

  /*
   * (non-Javadoc)
   * @see com.valmeto.imf.icore.internal.IReflectiveObject#iGet(com.valmeto.imf.icore.IProperty, boolean)
   */
  @Override
  public Object iGet(final IProperty iProperty,final boolean encrypted) {
    // The encrypted flag is passed on only for inherited properties; for id 5 it has no effect.
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
          iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    if (propertyId < 5) {
      return super.iGet(iProperty, encrypted);
    }
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 5: {
        return getInitialValue();
      }
      default: {
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
      }
    }
  }

  /**
   * Override for iHasItems
   * @see com.valmeto.imf.icore.internal.IReflectiveObject#iHasItems(com.valmeto.imf.icore.IProperty)
   */
  @Override
  public boolean iHasItems(final IProperty iProperty) {
    // Check if the property belongs to this class
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {
          iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    // Every id of 5 or more throws, including 5, because the initial value is a single reference,
    // not a collection.
    if (iIsProxy() && !isResolvingProxy()) {
      if (!resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
      }
    }
    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    if (propertyId < 5) {
      return super.iHasItems(iProperty);
    }
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      default: {
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
      }
    }
  }

  /*
   * (non-Javadoc)
   * @see com.valmeto.imf.icore.internal.IReflectiveObject#iSet(com.valmeto.imf.icore.IProperty, java.lang.Object)
   */
  @Override
  public void iSet(final IProperty iProperty,final Object newValue) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
          iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    // For id 5, going through setInitialValue gives reflective writes the same containment
    // bookkeeping and change event as direct calls. A value that is not a VariableValue fails the
    // cast.
    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    if (propertyId < 5) {
      super.iSet(iProperty, newValue);
    } else {
      switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 5: {
          setInitialValue((VariableValue) newValue);
          break;
        }
        default: {
          throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
              iProperty.getName(), iGetIClass()});
        }
      }
    }
  }

  /*
   * (non-Javadoc)
   * @see com.valmeto.imf.icore.internal.IReflectiveObject#iSet(com.valmeto.imf.icore.IProperty, java.lang.Object, boolean)
   */
  @Override
  public void iSet(final IProperty iProperty,final Object newValue,final boolean encrypted) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
          iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    // As in the two-argument form, the encrypted flag is ignored for id 5.
    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    if (propertyId < 5) {
      super.iSet(iProperty, newValue, encrypted);
    } else {
      switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 5: {
          setInitialValue((VariableValue) newValue);
          break;
        }
        default: {
          throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
              iProperty.getName(), iGetIClass()});
        }
      }
    }
  }

  /* (non-Javadoc)
   * @see com.valmeto.imf.icore.internal.IReflectiveObject#iInverseSet(com.valmeto.imf.icore.IProperty, java.lang.Object)
   */
  @Override
  public void iInverseSet(final IProperty iProperty,final Object newValue) {
    // Check if the property belongs to this class
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
          iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    // Unlike iSet, id 5 here writes the field directly, with no proxy check, unwrapping,
    // containment update or event. setInitialValue calls this on a previous owner to clear its
    // slot when a value moves to a new container.
    int propertyId = ((IPropertyInternal) iProperty).getPropertyId();
    if (propertyId < 5) {
      super.iInverseSet(iProperty, newValue);
    } else {

      switch (((IPropertyInternal) iProperty).getPropertyId()) {
        case 5: {
          this.initialValue = (VariableValue) newValue;
          break;
        }
        default: {
          throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
              iProperty.getName(), iGetIClass()});
        }
      }
    }
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Builds the output from the type name and hashCode only, so it reads no property field.
    StringBuilder sb = new StringBuilder();
    sb.append("com.valmeto.metadata.common.variable.UserVariable").append('[');
    sb.append(this.hashCode());
    sb.append(']');
    return sb.toString();
  }

  /**
   * Initialize the fields from IProperty object.
   */
  public static void initIProperties() {
    // Position 5 of getAllProperties(true) must be the initial-value property, the same id that
    // the dispatch methods route to the accessors.
    PROPERTY_ID = 5;
    UserVariable.Properties.INITIAL_VALUE = (IProperty) VariableIPackage.I_INSTANCE.getUserVariableIClass()
        .getAllProperties(true).get(PROPERTY_ID);
  }
}
