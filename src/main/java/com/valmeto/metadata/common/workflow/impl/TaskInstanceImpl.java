/*
 * Implements the task instance model object: typed accessors for one reference, one attribute, one
 * contained task and four lists created on demand, plus a reflective layer that dispatches on
 * property id. Every typed accessor starts with the proxy guard, and setters return early on
 * unchanged values and otherwise report old and new values when the runtime's listener is active.
 * setAnonymousTask keeps containment consistent by detaching the incoming task from its old
 * container and releasing the task it replaces. Reflective writes refuse the list ids 2, 7, 8 and
 * 9, and initIProperties fills the TaskInstance.Properties constants that the accessors pass on.
 */
package com.valmeto.metadata.common.workflow.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.IReflectiveObject;
import com.valmeto.metadata.common.binding.InputBinding;
import com.valmeto.metadata.common.binding.OutputBinding;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.task.AbstractTask;
import com.valmeto.metadata.common.workflow.SequenceFlow;
import com.valmeto.metadata.common.workflow.TaskActivationMode;
import com.valmeto.metadata.common.workflow.TaskInstance;
import com.valmeto.metadata.common.workflow.WorkflowIPackage;

import java.util.Collection;
import java.util.List;

/**
 * A use of a task within a workflow. Own property ids: 2 incomingSequenceFlows (references),
 * 3 name (redefinition, stored in NamedElementImpl's field), 4 task (reference), 5 activationMode,
 * 6 anonymousTask (contained), 7 inputBindings, 8 outgoingSequenceFlows, 9 outputBindings (all three
 * contained). Ids 0 and 1 go to NamedElementImpl. Each property is set on its own side only: adding
 * a flow to one list does not touch the flow or the other instance.
 */
public class TaskInstanceImpl extends NamedElementImpl implements TaskInstance {

  /** incomingSequenceFlows (references; the flows are contained by their source instance) */
  protected IMFAbstractList<SequenceFlow> incomingSequenceFlows;

  /** task (a plain reference) */
  protected AbstractTask task;

  /** activationMode */
  protected TaskActivationMode activationMode = TaskActivationMode.AUTOMATIC;

  /** anonymousTask (contained) */
  protected AbstractTask anonymousTask;

  /** inputBindings */
  protected IMFAbstractList<InputBinding> inputBindings;

  /** outgoingSequenceFlows */
  protected IMFAbstractList<SequenceFlow> outgoingSequenceFlows;

  /** outputBindings */
  protected IMFAbstractList<OutputBinding> outputBindings;

  /**
   * Default constructor.
   */
  public TaskInstanceImpl() {
    // As in SequenceFlowImpl, the object info must already exist; the assert only runs with
    // assertions enabled.
    assert iObjInfo != null;
    // Reading WorkflowIPackage.I_INSTANCE initialises the workflow package on first use.
    iSetIClass(WorkflowIPackage.I_INSTANCE.getTaskInstanceIClass());
  }

  @Override
  public boolean hasIncomingSequenceFlows() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // Does not create the list, so an instance whose list was never read reports false without
    // allocating one.
    return incomingSequenceFlows != null && incomingSequenceFlows.size() > 0;
  }

  @Override
  public List<SequenceFlow> getIncomingSequenceFlows() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // Created on the first call with this object and its property constant; later calls return the
    // same list, so every caller edits one list.
    if (incomingSequenceFlows == null) {
      incomingSequenceFlows = IListCreator.createBaseList(this, TaskInstance.Properties.INCOMING_SEQUENCE_FLOWS, null);
    }
    return incomingSequenceFlows;
  }

  @Override
  public AbstractTask getTask() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return task;
  }

  /**
   * Sets the reference only; the task keeps its own container.
   */
  @Override
  public void setTask(final AbstractTask value) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // Identity comparison: a distinct task object counts as a change even if it equals the current
    // one.
    if (this.task == value) {
      return;
    }
    AbstractTask oldVal = this.task;
    this.task = value;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TaskInstance.Properties.TASK, oldVal, value);
    }
  }

  @Override
  public TaskActivationMode getActivationMode() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return activationMode;
  }

  @Override
  public void setActivationMode(TaskActivationMode value) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // Enum literals are singletons, so identity is enough here; setting AUTOMATIC on a new
    // instance fires no event.
    if (this.activationMode == value) {
      return;
    }
    TaskActivationMode oldVal = this.activationMode;
    this.activationMode = value;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TaskInstance.Properties.ACTIVATION_MODE, oldVal, value);
    }
  }

  @Override
  public AbstractTask getAnonymousTask() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return anonymousTask;
  }

  /**
   * Takes the task into this instance's containment: a delegate is unwrapped first, an aggregated
   * task is refused, the task is detached from its previous container, and the task held before
   * is released.
   */
  @Override
  public void setAnonymousTask(final AbstractTask value) {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    AbstractTask actualObject = value;
    // A delegate wrapper is replaced by the object it wraps, so the field holds the real task and
    // the comparison below uses it. Example: passing a wrapper around the current anonymous task
    // returns with no event.
    if (value != null && value instanceof IDelegatedObject) {
      actualObject = (AbstractTask) ((IDelegatedObject) value).getDelegatee();
    }
    if (this.anonymousTask == actualObject) {
      return;
    }
    // A null value skips every detach step, so setAnonymousTask(null) only releases the current
    // task.
    if (actualObject != null) {
      IObjectInternal iObjInternal = (IObjectInternal) actualObject;
      // An aggregated object must not be moved into a containment
      if (iObjInternal.iGetAggregator() != null) {
        // Thrown before any container or field is changed, so a refused call leaves both objects
        // as they were.
        throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
      }
      // Both are read from the incoming task before it is detached.
      IReflectiveObject currentContainer = iObjInternal.iGetContainer();
      IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
      // A proxy container is left untouched; otherwise the task is removed from the container's
      // list, or its single-valued slot is cleared through iInverseSet.
      if (currentContainer != null && !currentContainer.iIsProxy()) {
        // The else branch also runs when the containment property is null, passing that null to
        // iInverseSet.
        if (currentContainmentProperty != null && currentContainmentProperty.isCollection()) {
          ((Collection<?>) currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
        } else {
          ((IObjectInternal) currentContainer).iInverseSet(currentContainmentProperty, null);
        }
      }
      // The new container and property are set only after the old container has let the task go.
      iObjInternal.iSetContainer(this);
      iObjInternal.iSetContainmentProperty(TaskInstance.Properties.ANONYMOUS_TASK);
    }
    // The replaced task is released after the new one is attached; passing the current task never
    // gets here because of the early return above.
    if (this.anonymousTask != null) {
      ((IObjectInternal) this.anonymousTask).iSetContainer(null);
      ((IObjectInternal) this.anonymousTask).iSetContainmentProperty(null);
    }
    // The event carries the unwrapped object, not the delegate the caller passed.
    AbstractTask oldVal = this.anonymousTask;
    this.anonymousTask = actualObject;
    if (IMFRuntime.getInstance().isListenerActive()) {
      IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, TaskInstance.Properties.ANONYMOUS_TASK, oldVal, actualObject);
    }
  }

  @Override
  public boolean hasInputBindings() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return inputBindings != null && inputBindings.size() > 0;
  }

  @Override
  public List<InputBinding> getInputBindings() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    if (inputBindings == null) {
      // Same on-demand creation as the incoming list; the list is bound to this object and
      // INPUT_BINDINGS.
      inputBindings = IListCreator.createBaseList(this, TaskInstance.Properties.INPUT_BINDINGS, null);
    }
    return inputBindings;
  }

  @Override
  public boolean hasOutgoingSequenceFlows() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return outgoingSequenceFlows != null && outgoingSequenceFlows.size() > 0;
  }

  @Override
  public List<SequenceFlow> getOutgoingSequenceFlows() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    if (outgoingSequenceFlows == null) {
      // Created on demand like the other lists, so hasOutgoingSequenceFlows stays false after this
      // getter runs until an item is added.
      outgoingSequenceFlows = IListCreator.createBaseList(this, TaskInstance.Properties.OUTGOING_SEQUENCE_FLOWS, null);
    }
    return outgoingSequenceFlows;
  }

  @Override
  public boolean hasOutputBindings() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    return outputBindings != null && outputBindings.size() > 0;
  }

  @Override
  public List<OutputBinding> getOutputBindings() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    if (outputBindings == null) {
      outputBindings = IListCreator.createBaseList(this, TaskInstance.Properties.OUTPUT_BINDINGS, null);
    }
    return outputBindings;
  }

  @Override
  public Object iGet(IProperty iProperty) {
    checkProperty(iProperty);
    // Ids below 2 are answered by NamedElementImpl; ids 2 to 9 go to the switch in get.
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
    // The list cases call their getters, so a reflective read creates an empty list on first
    // access, unlike iHasItems.
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 2:
        return getIncomingSequenceFlows();
      case 3:
        return getName();
      case 4:
        return getTask();
      case 5:
        return getActivationMode();
      case 6:
        return getAnonymousTask();
      case 7:
        return getInputBindings();
      case 8:
        return getOutgoingSequenceFlows();
      case 9:
        return getOutputBindings();
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * Only the collection properties (ids 2, 7, 8, 9) can be asked for items.
   */
  @Override
  public boolean iHasItems(IProperty iProperty) {
    checkProperty(iProperty);
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // Inherited ids are checked by NamedElementImpl; here only the four list ids answer.
    if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
      return super.iHasItems(iProperty);
    }
    // Uses the has methods, so no list is created; ids 3 to 6 are single-valued and fall to the
    // default, which throws.
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 2:
        return hasIncomingSequenceFlows();
      case 7:
        return hasInputBindings();
      case 8:
        return hasOutgoingSequenceFlows();
      case 9:
        return hasOutputBindings();
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * Reflective write through the typed setters, so proxy checks, containment handling and change
   * events still apply. Collections cannot be assigned; callers change the list from the getter.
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
      // Only ids 3 to 6 can be written; the list ids fall through to refuseSet.
      case 3:
        setName((String) newValue);
        break;
      case 4:
        setTask((AbstractTask) newValue);
        break;
      case 5:
        // The attribute is mandatory and has a default, so null is refused.
        if (newValue == null) {
          throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL, new Object[] {
              iProperty.getName(), iGetIClass()});
        }
        // A value of another type fails this cast with ClassCastException before the setter runs.
        setActivationMode((TaskActivationMode) newValue);
        break;
      case 6:
        // Goes through setAnonymousTask, so reflective writes get the same unwrapping, aggregation
        // check and container moves.
        setAnonymousTask((AbstractTask) newValue);
        break;
      default:
        // Ids 2, 7, 8 and 9 get the collection message; ids above 9 get the property message.
        refuseSet(iProperty);
    }
  }

  /**
   * Writes the field directly, with no proxy check, containment bookkeeping or change event.
   * Another object's setter or a containment list uses it to clear its side of a containment.
   */
  @Override
  public void iInverseSet(IProperty iProperty, Object newValue) {
    checkProperty(iProperty);
    if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
      super.iInverseSet(iProperty, newValue);
      return;
    }
    // No containment bookkeeping: writing id 6 leaves the container fields of both the old and the
    // new task as they were.
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 3:
        this.name = (String) newValue;
        break;
      case 4:
        this.task = (AbstractTask) newValue;
        break;
      case 5:
        // Unlike set, this path has no mandatory check and stores null as given.
        this.activationMode = (TaskActivationMode) newValue;
        break;
      case 6:
        this.anonymousTask = (AbstractTask) newValue;
        break;
      default:
        // The list ids are refused here too, so an inverse write cannot replace a list.
        refuseSet(iProperty);
    }
  }

  /**
   * Shared by set and iInverseSet; both branches throw, and the message depends on whether the id
   * is one of the four list properties.
   */
  private void refuseSet(IProperty iProperty) {
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 2:
      case 7:
      case 8:
      case 9:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The text is the interface name plus the hash code, such as
    // com.valmeto.metadata.common.workflow.TaskInstance[12345]; no getter is called.
    sb.append(TaskInstance.class.getName()).append('[');
    sb.append(hashCode());
    sb.append(']');
    return sb.toString();
  }

  /**
   * Initialize the fields of TaskInstance.Properties from the IProperty objects, by id in the
   * class's full property list.
   */
  public static void initIProperties() {
    // The list includes the inherited properties, so list positions match the ids used in the
    // switches above.
    List<IProperty> all = WorkflowIPackage.I_INSTANCE.getTaskInstanceIClass().getAllProperties(true);
    TaskInstance.Properties.INCOMING_SEQUENCE_FLOWS = all.get(WorkflowIPackageImpl.TASK_INSTANCE__INCOMING_SEQUENCE_FLOWS);
    TaskInstance.Properties.NAME = all.get(WorkflowIPackageImpl.TASK_INSTANCE__NAME_);
    TaskInstance.Properties.TASK = all.get(WorkflowIPackageImpl.TASK_INSTANCE__TASK);
    TaskInstance.Properties.ACTIVATION_MODE = all.get(WorkflowIPackageImpl.TASK_INSTANCE__ACTIVATION_MODE);
    TaskInstance.Properties.ANONYMOUS_TASK = all.get(WorkflowIPackageImpl.TASK_INSTANCE__ANONYMOUS_TASK);
    TaskInstance.Properties.INPUT_BINDINGS = all.get(WorkflowIPackageImpl.TASK_INSTANCE__INPUT_BINDINGS);
    TaskInstance.Properties.OUTGOING_SEQUENCE_FLOWS = all.get(WorkflowIPackageImpl.TASK_INSTANCE__OUTGOING_SEQUENCE_FLOWS);
    TaskInstance.Properties.OUTPUT_BINDINGS = all.get(WorkflowIPackageImpl.TASK_INSTANCE__OUTPUT_BINDINGS);
  }
}
