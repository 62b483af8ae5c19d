/*
 * A parameter type object whose own state is a list of strings created on first read. Typed access
 * goes through getRepresentableBy and hasRepresentableBy, both behind the proxy check. Generic
 * reads of id 2 return the same live list the getter hands out. Every generic write at id 2 or
 * above, iInverseSet included, ends in refuseSet.
 */
package com.valmeto.metadata.common.parameter.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.parameter.ParameterIPackage;
import com.valmeto.metadata.common.parameter.ParameterType;

import java.util.List;

/**
 * Owns one collection property, representableBy, at property id 2. Ids 0 and 1 go to
 * NamedElementImpl. The collection is changed through its list only.
 */
public class ParameterTypeImpl extends NamedElementImpl implements ParameterType {

  private static final long serialVersionUID = 1L;

  /** representableBy */
  protected IMFAbstractList<String> representableBy;

  /**
   * Default constructor.
   */
  public ParameterTypeImpl() {
    assert iObjInfo != null;
    // checkProperty tests every generic call against this class, so it has to be set here; the
    // assert before it runs only when assertions are enabled.
    iSetIClass(ParameterIPackage.I_INSTANCE.getParameterTypeIClass());
  }

  @Override
  public boolean hasRepresentableBy() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // Never creates the list: a new object, or one whose list has been emptied, answers false, and
    // after getRepresentableBy().add("x") it answers true.
    return representableBy != null && representableBy.size() > 0;
  }

  @Override
  public List<String> getRepresentableBy() {
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    if (representableBy == null) {
      // Created once and kept, so later calls return the same list; reading REPRESENTABLE_BY loads
      // ParameterType.Properties, whose static block runs initIProperties if it has not run yet.
      representableBy = IListCreator.createBaseList(this, ParameterType.Properties.REPRESENTABLE_BY, null);
    }
    return representableBy;
  }

  public Object iGet(IProperty iProperty) {
    checkProperty(iProperty);
    // Inherited ids are delegated; super repeats checkProperty, which passes again for the same
    // property.
    if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
      return super.iGet(iProperty);
    }
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 2:
        return getRepresentableBy();
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  public Object iGet(IProperty iProperty, boolean encrypted) {
    checkProperty(iProperty);
    if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
      // The flag is passed on unchanged to the superclass; the list at id 2 is returned the same
      // way whatever its value.
      return super.iGet(iProperty, encrypted);
    }
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 2:
        return getRepresentableBy();
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  public boolean iHasItems(IProperty iProperty) {
    checkProperty(iProperty);
    if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
    }
    // The proxy check above comes before delegation, so even an inherited id on an unresolved
    // proxy fails at that check.
    if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
      return super.iHasItems(iProperty);
    }
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 2:
        return hasRepresentableBy();
      default:
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, new Object[] {
            iProperty.getName(), iGetIClass()});
    }
  }

  /**
   * The collection cannot be replaced as a whole; callers change the list from getRepresentableBy.
   */
  public void iSet(IProperty iProperty, Object newValue) {
    checkProperty(iProperty);
    if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
      super.iSet(iProperty, newValue);
      return;
    }
    // Reached for id 2 and for any higher id; refuseSet always throws, so nothing is written.
    refuseSet(iProperty);
  }

  public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
    checkProperty(iProperty);
    if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
      super.iSet(iProperty, newValue, encrypted);
      return;
    }
    refuseSet(iProperty);
  }

  @Override
  public void iInverseSet(IProperty iProperty, Object newValue) {
    checkProperty(iProperty);
    if (((IPropertyInternal) iProperty).getPropertyId() < 2) {
      super.iInverseSet(iProperty, newValue);
      return;
    }
    refuseSet(iProperty);
  }

  private void refuseSet(IProperty iProperty) {
    switch (((IPropertyInternal) iProperty).getPropertyId()) {
      case 2:
        // For example, iSet(REPRESENTABLE_BY, someList) fails here even when the list is empty.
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
    // Built only from the interface name and hashCode, for example ...ParameterType[12345], and
    // shows none of the properties.
    sb.append("com.valmeto.metadata.common.parameter.ParameterType").append('[');
    sb.append(this.hashCode());
    sb.append(']');
    return sb.toString();
  }

  /**
   * Initialize the fields from IProperty object.
   */
  public static void initIProperties() {
    // Index 2 follows name and description at 0 and 1, matching PARAMETER_TYPE__REPRESENTABLE_BY
    // and the id the switches above use.
    ParameterType.Properties.REPRESENTABLE_BY = (IProperty) ParameterIPackage.I_INSTANCE.getParameterTypeIClass()
        .getAllProperties(true).get(2);
  }
}
