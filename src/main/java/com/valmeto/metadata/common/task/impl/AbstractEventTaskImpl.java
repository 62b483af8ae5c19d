/*
 * Adds no properties of its own to AbstractTaskImpl, so its reflective accessors only guard and
 * forward. Each one rejects properties missing from this object's IClass. It then forwards ids
 * below 10 to AbstractTaskImpl and throws for an id of 10 or more, so an event-task subtype's own
 * property never reaches a working branch here. toString reports the AbstractEventTask type name
 * instead of the inherited one.
 */
package com.valmeto.metadata.common.task.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.task.AbstractEventTask;

public abstract class AbstractEventTaskImpl extends AbstractTaskImpl implements AbstractEventTask {
  /**
   * Example: a task property with an id below 10, such as one of the AbstractTask descriptors,
   * returns AbstractTaskImpl's answer. A property with id 10 or more belonging to this IClass
   * throws the retrieve error.
   */
  public Object iGet(IProperty iProperty) {
if(!this.iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass().getQualifiedName() });
    }
     int propertyId = (((IPropertyInternal)iProperty)).getPropertyId();
if(propertyId < 10)
    {
      return super.iGet(iProperty);
    }
     switch ((((IPropertyInternal)iProperty)).getPropertyId()) {
    default:  throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass() });
  }



  }

  /**
   * Same routing as iGet(IProperty); ignoreEncryption is passed on unchanged.
   */
  public Object iGet(IProperty iProperty, boolean ignoreEncryption) {
if(!this.iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass().getQualifiedName() });
    }
     int propertyId = (((IPropertyInternal)iProperty)).getPropertyId();
if(propertyId < 10)
    {
      return super.iGet(iProperty, ignoreEncryption);
    }
     switch ((((IPropertyInternal)iProperty)).getPropertyId()) {
    default:  throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass() });
  }



  }

  /**
   * The membership check comes first, then the proxy guard, which throws UnresolvedProxyException
   * for an unresolved proxy. Whether a forwarded property is a collection is decided by
   * AbstractTaskImpl.
   */
  public boolean iHasItems(IProperty iProperty) {
if(!this.iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass().getQualifiedName() });
    }
     if(this.iIsProxy() && 
        !this.isResolvingProxy() && 
        !this.resolveProxyUsingCallback())
    {
      throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0]);
    }
     int propertyId = (((IPropertyInternal)iProperty)).getPropertyId();
if(propertyId < 10)
    {
      return super.iHasItems(iProperty);
    }
     switch ((((IPropertyInternal)iProperty)).getPropertyId()) {
    default:  throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass() });
  }



  }

  /**
   * The value goes to AbstractTaskImpl unchanged. An id of 10 or more raises the set error rather
   * than the retrieve error.
   */
  public void iSet(IProperty iProperty, Object iValue) {
if(!this.iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass().getQualifiedName() });
    }
     int propertyId = (((IPropertyInternal)iProperty)).getPropertyId();
if(propertyId < 10)
    {
      super.iSet(iProperty, iValue);
    }
else  switch ((((IPropertyInternal)iProperty)).getPropertyId()) {
    default:  throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass() });
  }



  }

  /**
   * Same routing as iSet(IProperty, Object), with ignoreEncryption forwarded.
   */
  public void iSet(IProperty iProperty, Object iValue, boolean ignoreEncryption) {
if(!this.iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass().getQualifiedName() });
    }
     int propertyId = (((IPropertyInternal)iProperty)).getPropertyId();
if(propertyId < 10)
    {
      super.iSet(iProperty, iValue, ignoreEncryption);
    }
else  switch ((((IPropertyInternal)iProperty)).getPropertyId()) {
    default:  throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass() });
  }



  }

  /**
   * Forwards the reverse-side assignment for ids below 10; no id of 10 or more is accepted.
   */
  public void iInverseSet(IProperty iProperty, Object iValue) {
if(!this.iGetIClass().containsIProperty(iProperty))
    {
      throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass().getQualifiedName() });
    }
     int propertyId = (((IPropertyInternal)iProperty)).getPropertyId();
if(propertyId < 10)
    {
      super.iInverseSet(iProperty, iValue);
    }
else  switch ((((IPropertyInternal)iProperty)).getPropertyId()) {
    default:  throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
          new Object[]{ iProperty.getName(),this.iGetIClass() });
  }



  }

  /**
   * Prints, for example, "com.valmeto.metadata.common.task.AbstractEventTask[42]", built from the
   * hash code, whatever AbstractTaskImpl prints.
   */
  public String toString() {
    StringBuilder sb =  new StringBuilder();
    sb.append("com.valmeto.metadata.common.task.AbstractEventTask");
    sb.append('[');
    sb.append(this.hashCode());
    sb.append(']');

    return sb.toString();
  }
}
