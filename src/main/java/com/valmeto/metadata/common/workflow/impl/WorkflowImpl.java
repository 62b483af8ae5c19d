/*
 * Keeps a workflow's state in typed fields and exposes it two ways: typed getters and setters, and
 * the reflective iGet, iSet, iInverseSet and iHasItems calls, which dispatch on the property id.
 * Ids below 2 are handed to NamedElementImpl. Ids 2 to 7 are switched here, and id 3 is routed to
 * the inherited name accessors. Every typed accessor in this class, and the identity setters,
 * first run the same proxy guard, so a proxy must resolve before its state can be read or written.
 * The four lists are created lazily. initIProperties must fill Workflow.Properties before those
 * accessors run, because they pass these property objects on to the list creator and the change
 * listener.
 */
package com.valmeto.metadata.common.workflow.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.variable.Variable;
import com.valmeto.metadata.common.workflow.Characteristic;
import com.valmeto.metadata.common.workflow.TaskInstance;
import com.valmeto.metadata.common.workflow.Workflow;
import com.valmeto.metadata.common.workflow.WorkflowIPackage;

import java.util.List;

/**
 * A workflow: its task instances, characteristics, parameters and variables (all contained, each
 * through its list) and a reference to its first instance. Own property ids: 2 firstInstance,
 * 3 name (redefinition, stored in NamedElementImpl's field), 4 characteristics, 5 parameters,
 * 6 taskInstances, 7 workflowVariables. Ids 0 and 1 go to NamedElementImpl.
 */
public class WorkflowImpl extends NamedElementImpl implements Workflow {

  /** firstInstance (a plain reference; the instance stays where it is contained) */
  protected TaskInstance firstInstance;

  /** characteristics */
  protected IMFAbstractList<Characteristic> characteristics;

  /** parameters */
  protected IMFAbstractList<UserDefinedParameter> parameters;

  /** taskInstances */
  protected IMFAbstractList<TaskInstance> taskInstances;

  /** workflowVariables */
  protected IMFAbstractList<Variable> workflowVariables;

  /** Used by IMF in order to store the value of the property identity of the object. */
  protected IIdentity iIdentity;

  /**
   * Default constructor.
   */
  public WorkflowImpl() {
    // The assertion is checked only when assertions are enabled; it requires iObjInfo to be set
    // already by the time this constructor body runs.
    assert iObjInfo != null;
    // Binds the object to the Workflow class of the metamodel, which the error messages below read
    // back through iGetIClass.
    iSetIClass(WorkflowIPackage.I_INSTANCE.getWorkflowIClass());
  }

  /**
   * Proxy constructor.
   */
  public WorkflowImpl(IIdentity identity) {
    assert iObjInfo != null;
    // Marks the object as a proxy, so each guarded accessor tries resolveProxyUsingCallback before
    // touching a field; this constructor sets no other field.
    this.iIsProxy = true;
    // The identity is written straight to the field because iSetIdentity runs the proxy guard and
    // could throw on this still unresolved proxy.
    this.iIdentity = identity;
    iSetIClass(WorkflowIPackage.I_INSTANCE.getWorkflowIClass());
  }

  /**
   * Returns the stored reference, which stays null until a value is set through the setter or
   * iInverseSet.
   */
  @Override
  public TaskInstance getFirstInstance() {
    // Short-circuit order matters: resolution is tried only for a proxy that is not already
    // resolving, and the exception is thrown only when that attempt returns false.
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return firstInstance;
  }

  /**
   * Sets the reference only; the instance is not added to the task instances.
   */
  @Override
  public void setFirstInstance(final TaskInstance value) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // The comparison is by identity, so storing the same instance again returns early with no
    // event, while an equal but distinct instance is still stored and reported.
    if (this.firstInstance == value) {
      return;
    }
    // The old value is captured before the write so that the listener receives both, for example
    // null and the new instance on the first assignment.
    TaskInstance oldVal = this.firstInstance;
    this.firstInstance = value;
    // Events go out only while the runtime listener is active, and only after the field already
    // holds the new value.
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, Workflow.Properties.FIRST_INSTANCE, oldVal, value);
    }
  }

  /**
   * Answers from the field without creating the list, so a workflow whose getter was never called
   * reports false instead of allocating an empty list.
   */
  @Override
  public boolean hasCharacteristics() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return characteristics != null && characteristics.size() > 0;
  }

  @Override
  public List<Characteristic> getCharacteristics() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // Built on first access and bound to this owner and the CHARACTERISTICS property, so later
    // calls return the same list and callers change contents through it.
    if (characteristics == null) {
      characteristics = IListCreator.createBaseList(this, Workflow.Properties.CHARACTERISTICS, null);
    }
    return characteristics;
  }

  /**
   * Same lazy rule as hasCharacteristics: a list that was never created counts as empty.
   */
  @Override
  public boolean hasParameters() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return parameters != null && parameters.size() > 0;
  }

  @Override
  public List<UserDefinedParameter> getParameters() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // Created once and bound to PARAMETERS; every later call returns this same list.
    if (parameters == null) {
      parameters = IListCreator.createBaseList(this, Workflow.Properties.PARAMETERS, null);
    }
    return parameters;
  }

  /**
   * A null list counts as empty and is not created here.
   */
  @Override
  public boolean hasTaskInstances() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return taskInstances != null && taskInstances.size() > 0;
  }

  @Override
  public List<TaskInstance> getTaskInstances() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // Created once and bound to TASK_INSTANCES; setFirstInstance does not add to this list.
    if (taskInstances == null) {
      taskInstances = IListCreator.createBaseList(this, Workflow.Properties.TASK_INSTANCES, null);
    }
    return taskInstances;
  }

  /**
   * A null list counts as empty and is not created here.
   */
  @Override
  public boolean hasWorkflowVariables() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return workflowVariables != null && workflowVariables.size() > 0;
  }

  @Override
  public List<Variable> getWorkflowVariables() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // Created once and bound to WORKFLOW_VARIABLES, then reused on every later call.
    if (workflowVariables == null) {
      workflowVariables = IListCreator.createBaseList(this, Workflow.Properties.WORKFLOW_VARIABLES, null);
    }
    return workflowVariables;
  }

  /**
   * Get Identity; readable even on an unresolved proxy.
   */
  public IIdentity iGetIdentity() {
    return this.iIdentity;
  }

  /**
   * Set Identity
   */
  public void iSetIdentity(IIdentity identity) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // The checks run before the write, so if they throw, the old identity is kept.
    performChecksBeforeSet();
    this.iIdentity = identity;
  }

  /**
   * Reset Identity
   */
  public void iResetIdentity() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // Clears the identity without the performChecksBeforeSet call that iSetIdentity makes.
    this.iIdentity = null;
  }

  /**
   * Reflective read: checkProperty runs first, then ids 0 and 1 go up to NamedElementImpl and the
   * rest go through the typed getters, so the proxy guard and lazy list creation apply here too;
   * for example, id 4 returns the same list as getCharacteristics.
   */
  @Override
  public Object iGet(IProperty iProperty) {
    checkProperty(iProperty);
    // The id is read through IPropertyInternal, so a property of another implementation fails here
    // with ClassCastException.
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

  /**
   * Maps each own id to its getter; id 3 returns the inherited name because the redefined property
   * shares NamedElementImpl's field. Any other id ends in the library's IllegalArgumentException,
   * not the java.lang one.
   */
  private Object get(IProperty iProperty) {
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 2:
        return getFirstInstance();
      case 3:
        return getName();
      case 4:
        return getCharacteristics();
      case 5:
        return getParameters();
      case 6:
        return getTaskInstances();
      case 7:
        return getWorkflowVariables();
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * Only the collection properties (ids 4 to 7) can be asked for items.
   */
  @Override
  public boolean iHasItems(IProperty iProperty) {
    // checkProperty runs before the proxy guard, and here the guard also covers ids 0 and 1 before
    // they are passed up.
    checkProperty(iProperty);
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
      return super.iHasItems(iProperty);
    }
    // Only ids 4 to 7 hold lists; ids 2 and 3 fall to the default branch, so asking firstInstance
    // for items throws the non-collection message.
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 4:
        return hasCharacteristics();
      case 5:
        return hasParameters();
      case 6:
        return hasTaskInstances();
      case 7:
        return hasWorkflowVariables();
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * Reflective write through the typed setters. Collections cannot be assigned; callers change the
   * list returned by the getter.
   */
  @Override
  public void iSet(IProperty iProperty, Object newValue) {
    checkProperty(iProperty);
    if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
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

  /**
   * Only ids 2 and 3 are writable. A value of the wrong type fails the cast before any field
   * changes, and every other id goes to refuseSet, which always throws.
   */
  private void set(IProperty iProperty, Object newValue) {
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 2:
        setFirstInstance((TaskInstance) newValue);
        break;
      case 3:
        setName((String) newValue);
        break;
      default:
        refuseSet(iProperty);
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
    // Unlike set, id 3 writes NamedElementImpl's name field directly and bypasses setName; ids 4
    // to 7 are still refused.
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 2:
        this.firstInstance = (TaskInstance) newValue;
        break;
      case 3:
        this.name = (String) newValue;
        break;
      default:
        refuseSet(iProperty);
    }
  }

  /**
   * Picks only the error text: ids 4 to 7 get the collection message and any other id gets the
   * plain property message, and both branches throw.
   */
  private void refuseSet(IProperty iProperty) {
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 4:
      case 5:
      case 6:
      case 7:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * Calls no getter itself, so the proxy guard is not involved; the result is the interface name
   * plus the hash code, for example com.valmeto.metadata.common.workflow.Workflow[12345].
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(Workflow.class.getName()).append('[');
    sb.append(hashCode());
    sb.append(']');
    return sb.toString();
  }

  /**
   * Initialize the fields of Workflow.Properties from the IProperty objects, by id in the class's
   * full property list.
   */
  public static void initIProperties() {
    // getAllProperties(true) includes inherited properties, so the index constants count them as
    // well; this must run once the Workflow class is built and before any accessor passes these
    // fields on.
    List<IProperty> all = WorkflowIPackage.I_INSTANCE.getWorkflowIClass().getAllProperties(true);
    Workflow.Properties.FIRST_INSTANCE = all.get(WorkflowIPackageImpl.WORKFLOW__FIRST_INSTANCE);
    Workflow.Properties.NAME = all.get(WorkflowIPackageImpl.WORKFLOW__NAME_);
    Workflow.Properties.CHARACTERISTICS = all.get(WorkflowIPackageImpl.WORKFLOW__CHARACTERISTICS);
    Workflow.Properties.PARAMETERS = all.get(WorkflowIPackageImpl.WORKFLOW__PARAMETERS);
    Workflow.Properties.TASK_INSTANCES = all.get(WorkflowIPackageImpl.WORKFLOW__TASK_INSTANCES);
    Workflow.Properties.WORKFLOW_VARIABLES = all.get(WorkflowIPackageImpl.WORKFLOW__WORKFLOW_VARIABLES);
  }
}
