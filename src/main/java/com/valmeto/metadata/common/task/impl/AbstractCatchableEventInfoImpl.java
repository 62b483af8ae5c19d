/*
 * Gives the catchable-event-info type reflective property access on top of NamedElementImpl and
 * keeps an identity reference. Each of iGet, iHasItems, iSet and iInverseSet first rejects
 * properties missing from this object's IClass, then routes by numeric property id. Ids below 2 go
 * to the superclass, id 2 is the name, and anything higher is rejected. initIProperties ties id 2
 * to the NAME descriptor by taking entry 2 of the class's full property list.
 */
package com.valmeto.metadata.common.task.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.task.AbstractCatchableEventInfo;
import com.valmeto.metadata.common.task.TaskIPackage;

public abstract class AbstractCatchableEventInfoImpl extends NamedElementImpl implements AbstractCatchableEventInfo {
  /**
   * Becomes null after iResetIdentity.
   */
  protected IIdentity iIdentity;
  /**
   * Set to 2 by initIProperties; it matches the literal 2 used for routing in the accessors below.
   */
  private static int PROPERTY_ID;


  public IIdentity iGetIdentity() {
    return this.iIdentity;
  }

  /**
   * On a proxy, the set is allowed only while resolution is already running or when callback
   * resolution succeeds; otherwise it throws UnresolvedProxyException. performChecksBeforeSet runs
   * before the assignment, so if it throws, the old identity stays.
   */
  public void iSetIdentity(IIdentity iIdentity) {
    if (this.iIsProxy() && 
        !this.isResolvingProxy() && 
        !this.resolveProxyUsingCallback())
    {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    this.performChecksBeforeSet();
    this.iIdentity = iIdentity;
  }

  /**
   * Uses the same proxy guard as iSetIdentity but does not call performChecksBeforeSet before
   * clearing the field.
   */
  public void iResetIdentity() {
    if (this.iIsProxy() && 
        !this.isResolvingProxy() && 
        !this.resolveProxyUsingCallback())
    {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }

    this.iIdentity = null;
  }

  public IObjectInfo iGetIObjectInfo() {
    return this.iObjInfo;
  }

  /**
   * Example: NAME, at id 2, returns getName(). A property with id 0 or 1 is answered by
   * NamedElementImpl.
   */
  public Object iGet(IProperty iProperty) {
if(!this.iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass().getQualifiedName() });
    }
     int propertyId = (((IPropertyInternal)iProperty)).getPropertyId();
if(propertyId < 2)
    {
      return super.iGet(iProperty);
    }
     // An id above 2 that passed the membership check ends in the retrieve error.
     switch ((((IPropertyInternal)iProperty)).getPropertyId()) {
    case 2:  return getName();
    default:  throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass() });
  }



  }

  /**
   * Routes exactly like iGet(IProperty) and passes ignoreEncryption to the superclass only; the
   * name case does not use the flag.
   */
  public Object iGet(IProperty iProperty, boolean ignoreEncryption) {
if(!this.iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass().getQualifiedName() });
    }
     int propertyId = (((IPropertyInternal)iProperty)).getPropertyId();
if(propertyId < 2)
    {
      return super.iGet(iProperty, ignoreEncryption);
    }
     switch ((((IPropertyInternal)iProperty)).getPropertyId()) {
    case 2:  return getName();
    default:  throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass() });
  }



  }

  public boolean iHasItems(IProperty iProperty) {
if(!this.iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass().getQualifiedName() });
    }
     // The proxy guard comes after the membership check, so a foreign property gets
     // IllegalArgumentException even on an unresolved proxy.
     if(this.iIsProxy() && 
        !this.isResolvingProxy() && 
        !this.resolveProxyUsingCallback())
    {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
     int propertyId = (((IPropertyInternal)iProperty)).getPropertyId();
if(propertyId < 2)
    {
      return super.iHasItems(iProperty);
    }
     // The name at id 2 is not a collection, so it falls to the default and throws the
     // non-collection error; only ids below 2 can return a result.
     switch ((((IPropertyInternal)iProperty)).getPropertyId()) {
    default:  throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass() });
  }



  }

  /**
   * Writes through setName rather than the field. The cast means a non-String value for NAME
   * throws ClassCastException.
   */
  public void iSet(IProperty iProperty, Object iValue) {
if(!this.iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass().getQualifiedName() });
    }
     int propertyId = (((IPropertyInternal)iProperty)).getPropertyId();
if(propertyId < 2)
    {
      super.iSet(iProperty, iValue);
    }
else  switch ((((IPropertyInternal)iProperty)).getPropertyId()) {
    case 2:  setName((String)iValue);
    break;
    default:  throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass() });
  }



  }

  /**
   * Same routing as iSet(IProperty, Object); ignoreEncryption reaches only the superclass.
   */
  public void iSet(IProperty iProperty, Object iValue, boolean ignoreEncryption) {
if(!this.iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass().getQualifiedName() });
    }
     int propertyId = (((IPropertyInternal)iProperty)).getPropertyId();
if(propertyId < 2)
    {
      super.iSet(iProperty, iValue, ignoreEncryption);
    }
else  switch ((((IPropertyInternal)iProperty)).getPropertyId()) {
    case 2:  setName((String)iValue);
    break;
    default:  throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass() });
  }



  }

  /**
   * Handles the reverse side of an assignment by writing the inherited field directly.
   */
  public void iInverseSet(IProperty iProperty, Object iValue) {
if(!this.iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass().getQualifiedName() });
    }
     int propertyId = (((IPropertyInternal)iProperty)).getPropertyId();
if(propertyId < 2)
    {
      super.iInverseSet(iProperty, iValue);
    }
else  switch ((((IPropertyInternal)iProperty)).getPropertyId()) {
    // Assigns the name field and skips setName and anything setName does.
    case 2:  name = (String)iValue;
    break;
    default:  throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass() });
  }



  }

  /**
   * Prints the interface name and the hash code, for example
   * "com.valmeto.metadata.common.task.AbstractCatchableEventInfo[12345]"; the name value is not
   * included.
   */
  public String toString() {
    StringBuilder sb =  new StringBuilder();
    sb.append("com.valmeto.metadata.common.task.AbstractCatchableEventInfo");
    sb.append('[');
    sb.append(this.hashCode());
    sb.append(']');

    return sb.toString();
  }

  /**
   * Called from the Properties static block of the interface. Entry 2 of getAllProperties(true)
   * becomes NAME, so the order of that list must keep the name at index 2 for the routing above to
   * stay correct.
   */
  public static void initIProperties() {
     PROPERTY_ID = 2;
     AbstractCatchableEventInfo.Properties.NAME = (IProperty)TaskIPackage.I_INSTANCE.getAbstractCatchableEventInfoIClass().getAllProperties(true).get(PROPERTY_ID);
  }
}
