/*
 * Holds a single collection property, a list of PredefinedVariable with id 0, and stores the
 * object's identity. The list is created lazily by IListCreator on the first getVariables call,
 * while hasVariables answers without creating it. Reflective reads and iHasItems map id 0 to those
 * methods; every iSet and iInverseSet call throws, so the contents change only through the
 * returned list. Proxy instances resolve through a callback before the list is read.
 * initIProperties fills VariableContainer.Properties.VARIABLES, which getVariables passes to the
 * list creator.
 */
package com.valmeto.metadata.common.variable.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.variable.PredefinedVariable;
import com.valmeto.metadata.common.variable.VariableContainer;
import com.valmeto.metadata.common.variable.VariableIPackage;

import java.util.List;

public class VariableContainerImpl extends IObjectImpl implements VariableContainer {

  private static final long serialVersionUID = 1718131709085959686L;

  /**
   * Written only by initIProperties, which sets it to 0 as the index into the class's full
   * property list.
   */
  private static int PROPERTY_ID;

  /**
   * variables
   * @label contains
   * @link aggregationByValue
   * @supplierRole variables
   */
  protected com.valmeto.imf.icore.collection.IMFAbstractList<PredefinedVariable> variables;

  /** Used by IMF in order to store the value of the property identity of the object.  */
  protected com.valmeto.imf.icore.IIdentity iIdentity;

  /**
   * Default constructor.
   */
  public VariableContainerImpl() {
    assert iObjInfo != null;
    iSetIClass(VariableIPackage.I_INSTANCE.getVariableContainerIClass());
  }

  /**
   * Proxy constructor.
   */
  public VariableContainerImpl(com.valmeto.imf.icore.IIdentity identity) {
    assert iObjInfo != null;
    // Marking the instance as a proxy makes the guarded accessors resolve it through the callback
    // before use.
    iIsProxy = true;
    iIdentity = identity;
    iSetIClass(VariableIPackage.I_INSTANCE.getVariableContainerIClass()); 
  }

  /* (non-Javadoc)
   * @see com.valmeto.metadata.common.variable.VariableContainer#hasVariables ()
   */
  @Override
  public boolean hasVariables() { 
    // The isResolvingProxy check lets resolution code read the list without starting resolution
    // again.
    if (iIsProxy() && !isResolvingProxy()) {
      if (!resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
      }
    }
    // A null list means getVariables was never called and is reported as empty, without creating
    // the list.
    return variables != null && variables.size() > 0;
  }

  /* (non-Javadoc)
   * @see com.valmeto.metadata.common.variable.VariableContainer#getVariables ()
   */
  @Override
  public List<PredefinedVariable> getVariables() {
    if (iIsProxy() && !isResolvingProxy()) {
      if (!resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
      }
    }
    // The list is bound to this owner and to the VARIABLES property, so it depends on
    // initIProperties having set that static.
    IProperty runtimeProperty = VariableContainer.Properties.VARIABLES;
    IClass runtimeType =  null;
    // Created once; later calls return the same instance, so callers can hold it and edit it in
    // place.
    if (variables == null) {
      variables = IListCreator.createBaseList(this, runtimeProperty, runtimeType);                        
    }
    return variables;
  }

  /**
   * Setter for variables
   * @param variables
   */
  private void setVariables(List<PredefinedVariable> variables) { 
    // Calling getVariables first ensures the list exists and any proxy is resolved before it is
    // cleared.
    getVariables();
    // The contents are replaced inside the existing list object rather than swapping the field, so
    // anyone already holding the list sees the new elements.
    this.variables.clear();
    this.variables.addAll(variables);
  }

  /* (non-Javadoc)
   * @see com.valmeto.imf.icore.internal.IObjectInternal#iGetIdentity ()
   */
  public com.valmeto.imf.icore.IIdentity iGetIdentity() { 
    // There is no proxy check here, so an unresolved proxy still reports the identity it was built
    // with.
    return iIdentity;
  }

  /* (non-Javadoc)
   * @see com.valmeto.imf.icore.internal.IObjectInternal#iSetIdentity ()
   */
  public void iSetIdentity(com.valmeto.imf.icore.IIdentity identity) { 
    if (iIsProxy() && !isResolvingProxy()) {
      if (!resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
      }
    }
    // Runs after proxy resolution and before the assignment, so a rejected check leaves the old
    // identity in place.
    performChecksBeforeSet();
    iIdentity = identity;
  }

  /* (non-Javadoc)
   * @see com.valmeto.imf.icore.internal.IObjectInternal#iGetIObjectInfo ()
   */
  public com.valmeto.imf.icore.IObjectInfo iGetIObjectInfo() { 
    return iObjInfo;
  }

  /*
   * (non-Javadoc)
   * @see com.valmeto.imf.icore.internal.IReflectiveObject#iGet(com.valmeto.imf.icore.IProperty)
   */
  public Object iGet(final IProperty iProperty) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
          iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    // Id 0 returns the live list, creating it on first access; any other id that the class accepts
    // still throws.
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 0: {
        return getVariables();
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
  public Object iGet(final IProperty iProperty,final boolean encrypted) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
          iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    // The encrypted flag has no effect on the returned list.
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 0: {
        return getVariables();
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
  public boolean iHasItems(final IProperty iProperty) {
    // Check if the property belongs to this class
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,new Object[] {
          iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    if (iIsProxy() && !isResolvingProxy()) {
      if (!resolveProxyUsingCallback()) {
        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
      }
    }
    // Id 0 uses hasVariables, so this query never creates the list.
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 0: {
        return hasVariables();
      }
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
  public void iSet(final IProperty iProperty,final Object newValue) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
          iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    // Every case throws: id 0 with the collection message and any other id with the property
    // message. Callers edit the list returned by getVariables instead.
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 0: {
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
      }
      default: {
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
      }
    }
  }

  /*
   * (non-Javadoc)
   * @see com.valmeto.imf.icore.internal.IReflectiveObject#iSet(com.valmeto.imf.icore.IProperty, java.lang.Object, boolean)
   */
  public void iSet(final IProperty iProperty,final Object newValue,final boolean encrypted) {
    if (!iGetIClass().containsIProperty(iProperty)) {
      throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
          iProperty.getName(), iGetIClass().getQualifiedName()});
    }
    // Same rule as the two-argument form, whatever the encrypted flag.
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 0: {
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
      }
      default: {
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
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
    // No inverse assignment is supported either, so the list cannot be replaced from the other end
    // of a link.
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 0: {
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
      }
      default: {
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
      }
    }
  }

  /* (non-Javadoc)
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    // Uses only the type name and hashCode, so printing does not read or create the list.
    StringBuilder sb = new StringBuilder();
    sb.append("com.valmeto.metadata.common.variable.VariableContainer").append('[');
    sb.append(this.hashCode());
    sb.append(']');
    return sb.toString();
  }

  /**
   * Initialize the fields from IProperty object.
   */
  public static void initIProperties() {
    // Position 0 of getAllProperties(true) must be the variables property, matching the id the
    // dispatch methods route to getVariables.
    PROPERTY_ID = 0;
    VariableContainer.Properties.VARIABLES = (IProperty) VariableIPackage.I_INSTANCE.getVariableContainerIClass()
        .getAllProperties(true).get(PROPERTY_ID);
  }
}
