/*
 * Implements the sequence flow model object with typed accessors and a reflective layer that
 * dispatches on property id. Each typed accessor first applies the proxy guard, and each setter
 * returns early on an unchanged value and otherwise reports old and new values when the runtime's
 * listener is active. iGet, iSet and iInverseSet pass ids below 2 to NamedElementImpl and switch
 * on ids 2 to 6 here; iSet goes through the setters, while iInverseSet writes the fields directly.
 * initIProperties fills the SequenceFlow.Properties constants that the setters pass to the
 * listener.
 */
package com.valmeto.metadata.common.workflow.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.workflow.SequenceFlow;
import com.valmeto.metadata.common.workflow.TaskInstance;
import com.valmeto.metadata.common.workflow.WorkflowIPackage;

import java.util.List;

/**
 * A link between two task instances. Own property ids: 2 condition, 3 fromInstance, 4 isDefault,
 * 5 name (redefinition, stored in NamedElementImpl's field), 6 toInstance. Ids 0 and 1 go to
 * NamedElementImpl. fromInstance and toInstance are plain references set on this side only: they
 * do not add the flow to the instances' lists.
 */
public class SequenceFlowImpl extends NamedElementImpl implements SequenceFlow {

  /** condition */
  protected String condition;

  /** fromInstance */
  protected TaskInstance fromInstance;

  /** isDefault */
  protected boolean isDefault = false;

  /** toInstance */
  protected TaskInstance toInstance;

  /**
   * Default constructor.
   */
  public SequenceFlowImpl() {
    // The superclass constructor must already have set up the object info; with assertions
    // disabled this check does nothing.
    assert iObjInfo != null;
    // Reading WorkflowIPackage.I_INSTANCE initialises the workflow package on first use, so the
    // class is available here.
    iSetIClass(WorkflowIPackage.I_INSTANCE.getSequenceFlowIClass());
  }

  @Override
  public String getCondition() {
    // Proxy guard: a proxy passes only while it is being resolved or when the callback resolves
    // it; otherwise the access fails with UnresolvedProxyException.
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return condition;
  }

  @Override
  public void setCondition(String value) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // Null-aware equality: null over null, or an equal string, returns with no event. Example:
    // condition "a" set to a new "a" string changes nothing.
    if (this.condition == null ? value == null : this.condition.equals(value)) {
      return;
    }
    String oldVal = this.condition;
    this.condition = value;
    // The event is sent after the field is written, so a listener that calls getCondition sees the
    // new value.
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SequenceFlow.Properties.CONDITION, oldVal, value);
    }
  }

  @Override
  public TaskInstance getFromInstance() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return fromInstance;
  }

  @Override
  public void setFromInstance(final TaskInstance value) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // Identity comparison: a distinct TaskInstance object counts as a change and fires an event
    // even if it equals the current one.
    if (this.fromInstance == value) {
      return;
    }
    TaskInstance oldVal = this.fromInstance;
    this.fromInstance = value;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SequenceFlow.Properties.FROM_INSTANCE, oldVal, value);
    }
  }

  @Override
  public boolean isIsDefault() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return isDefault;
  }

  @Override
  public void setIsDefault(boolean value) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // Setting the current value returns early, so setIsDefault(false) on a new flow fires no
    // event.
    if (this.isDefault == value) {
      return;
    }
    boolean oldVal = this.isDefault;
    this.isDefault = value;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SequenceFlow.Properties.IS_DEFAULT, oldVal, value);
    }
  }

  @Override
  public TaskInstance getToInstance() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return toInstance;
  }

  @Override
  public void setToInstance(final TaskInstance value) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    if (this.toInstance == value) {
      return;
    }
    TaskInstance oldVal = this.toInstance;
    this.toInstance = value;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, SequenceFlow.Properties.TO_INSTANCE, oldVal, value);
    }
  }

  @Override
  public Object iGet(IProperty iProperty) {
    checkProperty(iProperty);
    // Ids below 2 are answered by NamedElementImpl; ids 2 to 6 go to the switch in get.
    if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
      return super.iGet(iProperty);
    }
    return get(iProperty);
  }

  /**
   * Same as iGet: no property of this class is encrypted.
   */
  @Override
  public Object iGet(IProperty iProperty, boolean encrypted) {
    checkProperty(iProperty);
    if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
      return super.iGet(iProperty, encrypted);
    }
    return get(iProperty);
  }

  private Object get(IProperty iProperty) {
    // Each case calls the typed getter rather than reading the field, so reflective reads also
    // pass the proxy guard; id 4 comes back as a boxed Boolean.
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 2:
        return getCondition();
      case 3:
        return getFromInstance();
      case 4:
        return isIsDefault();
      case 5:
        return getName();
      case 6:
        return getToInstance();
      // Reached for any id above 6; the message names the property and this object's class.
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * No property of this class is a collection, so every own id is refused.
   */
  @Override
  public boolean iHasItems(IProperty iProperty) {
    checkProperty(iProperty);
    // This method checks for a proxy itself, because it calls no guarded getter for the own ids.
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
      return super.iHasItems(iProperty);
    }
    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] {
        iProperty.getName(), iGetIClass()});
  }

  /**
   * Reflective write through the typed setters, so proxy checks and change events still apply.
   */
  @Override
  public void iSet(IProperty iProperty, Object newValue) {
    checkProperty(iProperty);
    if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
      // The return is needed: otherwise the value would also reach set, whose default throws for
      // ids 0 and 1.
      super.iSet(iProperty, newValue);
      return;
    }
    set(iProperty, newValue);
  }

  /**
   * Same as iSet: the encrypted flag only reaches superclass properties.
   */
  @Override
  public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
    checkProperty(iProperty);
    if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
      super.iSet(iProperty, newValue, encrypted);
      return;
    }
    set(iProperty, newValue);
  }

  private void set(IProperty iProperty, Object newValue) {
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 2:
        // A value of the wrong type fails the cast with ClassCastException before the setter runs.
        setCondition((String) newValue);
        break;
      case 3:
        setFromInstance((TaskInstance) newValue);
        break;
      case 4:
        // isDefault is a primitive, so null is rejected as a mandatory value instead of failing
        // on unboxing.
        if (newValue == null) {
          throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] {
              iProperty.getName(), iGetIClass()});
        }
        setIsDefault(((Boolean) newValue).booleanValue());
        break;
      case 5:
        // Writing id 5 changes the same value that getName returns.
        setName((String) newValue);
        break;
      case 6:
        setToInstance((TaskInstance) newValue);
        break;
      default:
        // Reached for any id above 6.
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * Writes the field directly, with no proxy check and no change event.
   */
  @Override
  public void iInverseSet(IProperty iProperty, Object newValue) {
    checkProperty(iProperty);
    if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
      super.iInverseSet(iProperty, newValue);
      return;
    }
    // No equality check and no listener: writing the current value stores it again silently.
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 2:
        this.condition = (String) newValue;
        break;
      case 3:
        this.fromInstance = (TaskInstance) newValue;
        break;
      case 4:
        // Unboxed without a null check, as in the other generated classes.
        this.isDefault = ((Boolean) newValue).booleanValue();
        break;
      case 5:
        // Writes NamedElementImpl's name field directly, bypassing setName.
        this.name = (String) newValue;
        break;
      case 6:
        this.toInstance = (TaskInstance) newValue;
        break;
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The text is the interface name plus the hash code, such as
    // com.valmeto.metadata.common.workflow.SequenceFlow[12345]; no getter is called.
    sb.append(SequenceFlow.class.getName()).append('[');
    sb.append(hashCode());
    sb.append(']');
    return sb.toString();
  }

  /**
   * Initialize the fields of SequenceFlow.Properties from the IProperty objects, by id in the
   * class's full property list.
   */
  public static void initIProperties() {
    // The list includes the inherited properties, so list positions match the ids used in the
    // switches above, with condition at 2.
    List<IProperty> all = WorkflowIPackage.I_INSTANCE.getSequenceFlowIClass().getAllProperties(true);
    SequenceFlow.Properties.CONDITION = all.get(WorkflowIPackageImpl.SEQUENCE_FLOW__CONDITION);
    SequenceFlow.Properties.FROM_INSTANCE = all.get(WorkflowIPackageImpl.SEQUENCE_FLOW__FROM_INSTANCE);
    SequenceFlow.Properties.IS_DEFAULT = all.get(WorkflowIPackageImpl.SEQUENCE_FLOW__IS_DEFAULT);
    SequenceFlow.Properties.NAME = all.get(WorkflowIPackageImpl.SEQUENCE_FLOW__NAME_);
    SequenceFlow.Properties.TO_INSTANCE = all.get(WorkflowIPackageImpl.SEQUENCE_FLOW__TO_INSTANCE);
  }
}
