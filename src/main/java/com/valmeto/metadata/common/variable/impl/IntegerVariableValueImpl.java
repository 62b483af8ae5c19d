/*
 * Stores one int value on a metadata object and exposes it through a typed getter and setter and
 * through generic accessors keyed by IProperty. Each generic accessor first rejects properties
 * outside the object's IClass. It treats non-negative property ids as this class's own, where id 0
 * is the int value and any other id throws, and hands negative ids to the superclass. Typed access
 * resolves a proxy through the callback before touching the field, and the setter reports real
 * changes to the runtime's change listener when one is active. initIProperties fills the static
 * INT_VALUE handle that those reports carry, so reports carry that property only after it has run.
 */
package com.valmeto.metadata.common.variable.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.variable.IntegerVariableValue;
import com.valmeto.metadata.common.variable.VariableIPackage;

public class IntegerVariableValueImpl extends VariableValueImpl implements IntegerVariableValue
{ 
   private static final long serialVersionUID = 3190187226552885849L;

   /**
    * Index into the IClass's full property list that initIProperties uses to pick out INT_VALUE;
    * it holds 0 once that method has run.
    */
   private static int PROPERTY_ID;
   /**
    * Starts at 0, so calling setIntValue(0) on a fresh non-proxy object returns early and sends no
    * change report.
    */
   protected int intValue = 0;

   public IntegerVariableValueImpl()
   {
      super();
      // Checks that superclass construction has set iObjInfo; the check only runs when assertions
      // are enabled.
      assert iObjInfo != null;
      
      // Binds the IClass that the containsIProperty checks in every generic accessor consult.
      this.iSetIClass(VariableIPackage.I_INSTANCE.getIntegerVariableValueIClass());
   }

   public int getIntValue()
   {
      // While resolution is already in progress, isResolvingProxy lets the field be read directly
      // instead of starting another resolution.
      if (iIsProxy() && !isResolvingProxy())
      {
         if (!resolveProxyUsingCallback())
         {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
         }
      }
      return intValue;
   }

   public void setIntValue(int intValue)
   {
      // A proxy is resolved first, so the equality check compares against the loaded value.
      if (iIsProxy() && !isResolvingProxy())
      {
         if (!resolveProxyUsingCallback())
         {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
         }
      }
      if (this.intValue == intValue)
      {
         return; // if old and new values are the same, then just return.
      }
      // The old value is captured before the write so the listener gets both, e.g. a value of 3
      // followed by setIntValue(7) reports old 3 and new 7.
      int oldVal = this.intValue;
      this.intValue = intValue;
      // With the listener inactive the field still changes but nothing is reported.
      if(IMFRuntime.getInstance().isListenerActive())
      {
         IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this, IntegerVariableValue.Properties.INT_VALUE, oldVal, intValue);
      }

   }

   /**
    * Property id 0 is answered through getIntValue, so a proxy is resolved first and the int comes
    * back boxed as an Integer.
    */
   public Object iGet(IProperty p)
   {
      if (!iGetIClass().containsIProperty(p))
      {
         throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                  new Object[] { p.getName(), iGetIClass().getQualifiedName() });
      }
      int propertyId = ((IPropertyInternal) p).getPropertyId();
      // Negative ids are the superclass's properties and are passed up unchanged.
      if (propertyId >= 0)
      {
          switch (((IPropertyInternal) p).getPropertyId())
          {
         case 0:
            return getIntValue();
         // Reached for any non-negative id other than 0, since this class defines only one
         // property.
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
    * Same dispatch as iGet(IProperty); the encrypt flag only reaches the superclass and has no
    * effect on the int value.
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
            return getIntValue();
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
      // even for a property that would then be rejected as a non-collection.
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
         // The int value is not a collection, so every non-negative id ends in this exception.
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
            // The value is mandatory, so null is refused here rather than left to fail when
            // unboxed.
            if (obj == null)
               throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[] { p.getName(), iGetIClass() });
            // obj must be an Integer or the cast throws ClassCastException; setIntValue then does
            // the proxy check, the equality skip and the change report.
            setIntValue(((Integer) obj).intValue());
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
            if (obj == null)
               throw new IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
                        new Object[] { p.getName(), iGetIClass() });
            setIntValue(((Integer) obj).intValue());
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
    * Writes the field directly, with no proxy resolution, no equality skip and no change report.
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
            // There is no null check here, unlike iSet, so obj must be a non-null Integer for the
            // unboxing to succeed.
            intValue = ((Integer) obj).intValue();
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
    * Shows only the interface name and hashCode, e.g.
    * com.valmeto.metadata.common.variable.IntegerVariableValue[12345], and never reads intValue.
    */
   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      sb.append("com.valmeto.metadata.common.variable.IntegerVariableValue").append('[');
      sb.append(hashCode());
      sb.append(']');
      return sb.toString();
   }

   /**
    * Takes the entry at index PROPERTY_ID of the IClass's full property list and stores it in
    * INT_VALUE, the handle setIntValue passes to the change listener.
    */
   public static void initIProperties()
   {
      PROPERTY_ID = 0;
      IntegerVariableValue.Properties.INT_VALUE = (IProperty) VariableIPackage.I_INSTANCE.getIntegerVariableValueIClass()
               .getAllProperties(true).get(PROPERTY_ID);
   }
}
