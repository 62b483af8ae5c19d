/*
 * Stores one String value on a metadata object, reached through a typed getter and setter and
 * through generic accessors keyed by IProperty. Each generic accessor rejects properties outside
 * the object's IClass. It treats non-negative ids as its own, where id 0 is the string and any
 * other id throws, and passes negative ids to the superclass. The field is kept non-null: it
 * starts as "" and both write paths store null as "", which lets the setter call equals on it. The
 * setter resolves a proxy first and reports real changes to the active change listener, using the
 * STRING_VALUE handle that initIProperties fills.
 */
package com.valmeto.metadata.common.variable.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.variable.StringVariableValue;
import com.valmeto.metadata.common.variable.VariableIPackage;

public class StringVariableValueImpl extends VariableValueImpl implements StringVariableValue
{ 
   private static final long serialVersionUID = -6158415395350224911L;

   /**
    * Index into the IClass's full property list used by initIProperties; it holds 0 once that
    * method has run.
    */
   private static int PROPERTY_ID;
   /**
    * A fresh non-proxy object reads as "" through getStringValue, so setStringValue("") on it
    * sends no report.
    */
   protected String stringValue = "";

   public StringVariableValueImpl()
   {
      super();
      assert iObjInfo != null;
      
      this.iSetIClass(VariableIPackage.I_INSTANCE.getStringVariableValueIClass());
   }

   public String getStringValue()
   {
      // A proxy is resolved before reading; if the callback fails, the read throws instead of
      // returning the field.
      if (iIsProxy() && !isResolvingProxy())
      {
         if (!resolveProxyUsingCallback())
         {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
         }
      }
      return stringValue;
   }

   public void setStringValue(String stringValue)
   {
      if (iIsProxy() && !isResolvingProxy())
      {
         if (!resolveProxyUsingCallback())
         {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
         }
      }
      // Runs after proxy resolution. Passing null never matches here, but it is stored as ""
      // below, so setting null on an empty value still notifies, with both old and new values
      // being "".
      if (this.stringValue.equals(stringValue))
      {
         return; // if old and new values are the same, then just return.
      }
      // For a change from "x" to null, "x" is captured here and the listener receives "x" and "",
      // because the parameter is rewritten to "" before the call.
      String oldVal = this.stringValue;
      if(stringValue == null)
      {
          stringValue = "";
      }
      this.stringValue = stringValue;
      // With the listener inactive the field still changes but nothing is reported.
      if(IMFRuntime.getInstance().isListenerActive())
      {
         IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, StringVariableValue.Properties.STRING_VALUE, oldVal, stringValue);
      }

   }

   public Object iGet(IProperty p)
   {
      if (!iGetIClass().containsIProperty(p))
      {
         throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                  new Object[] { p.getName(), iGetIClass().getQualifiedName() });
      }
      int propertyId = ((IPropertyInternal) p).getPropertyId();
      if (propertyId >= 0)
      {
          switch (((IPropertyInternal) p).getPropertyId())
          {
         // Returned through getStringValue, so a proxy is resolved first and the result is never
         // null.
         case 0:
            return getStringValue();
         default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                     new Object[] { p.getName(), iGetIClass() });
          }
      }
      else
      {
         return super.iGet(p);
      }
   }

   /**
    * Same dispatch as iGet(IProperty); encrypt only reaches the superclass and is ignored for the
    * string.
    */
   public Object iGet(IProperty p, boolean encrypt)
   {
      if (!iGetIClass().containsIProperty(p))
      {
         throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                  new Object[] { p.getName(), iGetIClass().getQualifiedName() });
      }
      int propertyId = ((IPropertyInternal) p).getPropertyId();
      if (propertyId >= 0)
      {
          switch (((IPropertyInternal) p).getPropertyId())
          {
         case 0:
            return getStringValue();
         default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                     new Object[] { p.getName(), iGetIClass() });
          }
      }
      else
      {
         return super.iGet(p, encrypt);
      }
   }

   @SuppressWarnings("unchecked")
   public boolean iHasItems(IProperty p)
   {
      if (!iGetIClass().containsIProperty(p))
      {
         throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                  new Object[] { p.getName(), iGetIClass().getQualifiedName() });
      }
      // Resolution runs before dispatch, so an unresolvable proxy throws UnresolvedProxyException
      // even for a property later rejected as a non-collection.
      if (iIsProxy() && !isResolvingProxy())
      {
         if (!resolveProxyUsingCallback())
         {
             throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
         }
      }
      int propertyId = ((IPropertyInternal) p).getPropertyId();
      if (propertyId >= 0)
      {
          switch (((IPropertyInternal) p).getPropertyId())
          {
         // The string is not a collection, so every non-negative id ends in this exception.
         default:
            throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                     new Object[] { p.getName(), iGetIClass() });
          }
      }
      else
      {
         return super.iHasItems(p);
      }
   }

   @SuppressWarnings("unchecked")
   public void iSet(IProperty p, Object obj)
   {
      if (!iGetIClass().containsIProperty(p))
      {
         throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                  new Object[] { p.getName(), iGetIClass().getQualifiedName() });
      }
      int propertyId = ((IPropertyInternal) p).getPropertyId();
      if (propertyId >= 0)
      {
          switch (((IPropertyInternal) p).getPropertyId())
          {
         case 0:
            // Unlike the int variant there is no null check: null passes the cast and the setter
            // stores it as "", while any non-String obj fails the cast with ClassCastException.
            setStringValue((String) obj);
            break;
         default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                     new Object[] { p.getName(), iGetIClass() });
          }
      }
      else
      {
         super.iSet(p, obj);
      }
   }

   /**
    * Same as iSet(IProperty, Object); encrypt only reaches the superclass.
    */
   @SuppressWarnings("unchecked")
   public void iSet(IProperty p, Object obj, boolean encrypt)
   {
      if (!iGetIClass().containsIProperty(p))
      {
         throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                  new Object[] { p.getName(), iGetIClass().getQualifiedName() });
      }
      int propertyId = ((IPropertyInternal) p).getPropertyId();
      if (propertyId >= 0)
      {
          switch (((IPropertyInternal) p).getPropertyId())
          {
         case 0:
            setStringValue((String) obj);
            break;
         default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                     new Object[] { p.getName(), iGetIClass() });
          }
      }
      else
      {
         super.iSet(p, obj, encrypt);
      }
   }

   /**
    * Direct field write with no proxy check and no listener. A null obj is stored as "", as the
    * setter stores it.
    */
   @SuppressWarnings("unchecked")
   public void iInverseSet(IProperty p, Object obj)
   {
      if (!iGetIClass().containsIProperty(p))
      {
         throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                  new Object[] { p.getName(), iGetIClass().getQualifiedName() });
      }
      int propertyId = ((IPropertyInternal) p).getPropertyId();
      if (propertyId >= 0)
      {
          switch (((IPropertyInternal) p).getPropertyId())
          {
         case 0:
            stringValue = obj == null ? "" : (String) obj;
            break;
         default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                     new Object[] { p.getName(), iGetIClass() });
          }
      }
      else
      {
         super.iInverseSet(p, obj);
      }
   }

   /**
    * Shows the interface name and hashCode only, e.g.
    * com.valmeto.metadata.common.variable.StringVariableValue[12345]; the string itself is not
    * included.
    */
   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      sb.append("com.valmeto.metadata.common.variable.StringVariableValue").append('[');
      sb.append(hashCode());
      sb.append(']');
      return sb.toString();
   }

   /**
    * Fills STRING_VALUE from index PROPERTY_ID of getAllProperties(true); setStringValue passes
    * that handle to the change listener.
    */
   public static void initIProperties()
   {
      PROPERTY_ID = 0;
      StringVariableValue.Properties.STRING_VALUE = (IProperty) VariableIPackage.I_INSTANCE.getStringVariableValueIClass()
               .getAllProperties(true).get(PROPERTY_ID);
   }
}
