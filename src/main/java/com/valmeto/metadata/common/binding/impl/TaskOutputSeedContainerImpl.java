package com.valmeto.metadata.common.binding.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.binding.BaseTaskOutput;
import com.valmeto.metadata.common.binding.BindingIPackage;
import com.valmeto.metadata.common.binding.TaskOutputSeedContainer;

import java.util.List;

/**
 * Owns one collection property, outputs, at property id 0. That collection can be changed only
 * through the list, never replaced through reflective set.
 */
public class TaskOutputSeedContainerImpl extends IObjectImpl implements TaskOutputSeedContainer {

  private static final long serialVersionUID = 1L;

  /**
   * Set only by initIProperties, to 0, the index of OUTPUTS in the class's property list.
   */
  private static int PROPERTY_ID;

  /**
   * outputs
   * @label contains
   * @link aggregationByValue
   * @supplierRole outputs
   */
  protected IMFAbstractList<BaseTaskOutput> outputs;

  /** Used by IMF in order to store the value of the property identity of the object.  */
  protected IIdentity iIdentity;

  /**
   * Default constructor.
   */
  public TaskOutputSeedContainerImpl() {
    // This assert checks that the superclass has set up iObjInfo, and it runs only when assertions
    // are enabled.
    assert iObjInfo != null;
    iSetIClass(BindingIPackage.I_INSTANCE.getTaskOutputSeedContainerIClass());
  }

  /**
   * Proxy constructor.
   */
  public TaskOutputSeedContainerImpl(IIdentity identity) {
    assert iObjInfo != null;
    // The proxy flag and the identity are set before the class, as in the other constructors of
    // this package.
    iIsProxy = true;
    iIdentity = identity;
    iSetIClass(BindingIPackage.I_INSTANCE.getTaskOutputSeedContainerIClass());
  }

  /* (non-Javadoc)
   * @see com.valmeto.metadata.common.binding.TaskOutputSeedContainer#hasOutputs ()
   */
  @Override
  public boolean hasOutputs() {
    // A proxy may be read only while it is being resolved or once the callback resolves it;
    // otherwise the call throws.
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // A list that was never created counts as empty, so this answers without allocating one.
    return outputs != null && outputs.size() > 0;
  }

  /* (non-Javadoc)
   * @see com.valmeto.metadata.common.binding.TaskOutputSeedContainer#getOutputs ()
   */
  @Override
  public List<BaseTaskOutput> getOutputs() {
    // The same proxy guard as hasOutputs, so reading the list never returns a proxy's empty state.
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // Created lazily and bound to this owner and the OUTPUTS property, so added outputs are
    // contained by this container.
    if (outputs == null) {
      // Touching Properties here runs its static block if it has not run yet, so OUTPUTS is set
      // before the list is bound to it.
      outputs = IListCreator.createBaseList(this, TaskOutputSeedContainer.Properties.OUTPUTS, null);
    }
    return outputs;
  }

  /* (non-Javadoc)
   * @see com.valmeto.imf.icore.internal.IObjectInternal#iGetIdentity ()
   */
  public IIdentity iGetIdentity() {
    return iIdentity;
  }

  /* (non-Javadoc)
   * @see com.valmeto.imf.icore.internal.IObjectInternal#iSetIdentity ()
   */
  public void iSetIdentity(IIdentity identity) {
    // Setting the identity is guarded like the getters.
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // These checks run after any proxy resolution and before the field changes.
    performChecksBeforeSet();
    iIdentity = identity;
  }

  public Object iGet(IProperty iProperty) {
    // The property is checked against this class first, so a property of another class with id 0
    // never reaches outputs.
    checkProperty(iProperty);
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 0:
        // Reading the property creates the list when it does not exist yet, just as getOutputs
        // does.
        return getOutputs();
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * The encrypted flag has no effect, since the only property is an unencrypted collection.
   */
  public Object iGet(IProperty iProperty, boolean encrypted) {
    checkProperty(iProperty);
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 0:
        return getOutputs();
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * The property check runs before the proxy guard, so a foreign property is refused even on an
   * unresolved proxy.
   */
  public boolean iHasItems(IProperty iProperty) {
    checkProperty(iProperty);
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 0:
        return hasOutputs();
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * The collection cannot be replaced as a whole; callers change the list from getOutputs.
   */
  public void iSet(IProperty iProperty, Object newValue) {
    checkProperty(iProperty);
    // This always throws: id 0 gets the collection message, and any other id gets the general one.
    refuseSet(iProperty);
  }

  public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
    checkProperty(iProperty);
    refuseSet(iProperty);
  }

  /**
   * Inverse set is refused too, so the outputs list is reachable only through getOutputs.
   */
  @Override
  public void iInverseSet(IProperty iProperty, Object newValue) {
    checkProperty(iProperty);
    refuseSet(iProperty);
  }

  /**
   * Never returns normally; every path throws.
   */
  private void refuseSet(IProperty iProperty) {
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 0:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  private void checkProperty(IProperty iProperty) {
    // Unlike the other messages in this class, this one names the class by its qualified name.
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
          iProperty.getName(), iGetIClass().getQualifiedName()});
    }
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("com.valmeto.metadata.common.binding.TaskOutputSeedContainer").append('[');
    sb.append(this.hashCode());
    sb.append(']');
    return sb.toString();
  }

  /**
   * Initialize the fields from IProperty object.
   */
  public static void initIProperties() {
    // Id 0 must stay in step with the case 0 branches in iGet, iHasItems and refuseSet, since
    // OUTPUTS is the only property.
    PROPERTY_ID = 0;
    // This reads the package instance, so the binding package is initialised before OUTPUTS is
    // assigned.
    TaskOutputSeedContainer.Properties.OUTPUTS = (IProperty) BindingIPackage.I_INSTANCE.getTaskOutputSeedContainerIClass()
        .getAllProperties(true).get(PROPERTY_ID);
  }
}
