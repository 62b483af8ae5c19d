/*
 * Represents a variable type that adds no properties of its own to its superclass. Every generic
 * accessor first rejects properties outside its IClass, then passes any property id below 5 to the
 * superclass and throws for ids of 5 or more. One constructor builds an ordinary instance and the
 * other a proxy holding only an identity. Only iHasItems resolves a proxy here before delegating;
 * the other accessors do no proxy check of their own.
 */
package com.valmeto.metadata.common.variable.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.variable.PredefinedVariable;
import com.valmeto.metadata.common.variable.VariableIPackage;

public class PredefinedVariableImpl extends VariableImpl implements PredefinedVariable
{
   private static final long serialVersionUID = 7507417798896880282L;

   public PredefinedVariableImpl()
   {
      super();
      // Holds only with assertions enabled; iObjInfo must already be set by superclass
      // construction.
      assert iObjInfo != null;
      
      this.iSetIClass(VariableIPackage.I_INSTANCE.getPredefinedVariableIClass());
   }

   /**
    * Builds a proxy holding only its identity and IClass; accessors that check iIsProxy, such as
    * iHasItems, resolve it through resolveProxyUsingCallback before use.
    */
   public PredefinedVariableImpl(IIdentity id)
   {
      super();
      assert iObjInfo != null;

      this.iIsProxy = true;
      this.iIdentity = id;
      this.iSetIClass(VariableIPackage.I_INSTANCE.getPredefinedVariableIClass());
   }
   
    public Object iGet(IProperty p)
   {
      if (!iGetIClass().containsIProperty(p))
      {
         throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                  new Object[] { p.getName(), iGetIClass().getQualifiedName() });
      }
      int propertyId = ((IPropertyInternal) p).getPropertyId();
      // Ids below 5, negative ones included, belong to the superclass.
      if(propertyId < 5)
      {
         return super.iGet(p);
      }
      else
      {
          // The switch has only a default, so any id of 5 or more that passed the
          // containsIProperty check still throws.
          switch (((IPropertyInternal) p).getPropertyId())
          {
         default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                     new Object[] { p.getName(), iGetIClass() });
          }
      }
   }

   /**
    * Same split at 5 as iGet(IProperty), with encrypt only forwarded.
    */
   public Object iGet(IProperty p, boolean encrypt)
   {
      if (!iGetIClass().containsIProperty(p))
      {
         throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                  new Object[] { p.getName(), iGetIClass().getQualifiedName() });
      }
      int propertyId = ((IPropertyInternal) p).getPropertyId();
      if(propertyId < 5)
      {
         return super.iGet(p, encrypt);
      }
      else
      {
          switch (((IPropertyInternal) p).getPropertyId())
          {
         default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                     new Object[] { p.getName(), iGetIClass() });
          }
      }
   }

    public boolean iHasItems(IProperty p)
   {
      if (!iGetIClass().containsIProperty(p))
      {
         throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                  new Object[] { p.getName(), iGetIClass().getQualifiedName() });
      }
      // Resolution runs before delegation, so a proxy that cannot be resolved throws
      // UnresolvedProxyException even for superclass properties.
      if (iIsProxy() && !isResolvingProxy())
      {
         if (!resolveProxyUsingCallback())
         {
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
         }
      }
      int propertyId = ((IPropertyInternal) p).getPropertyId();
      if(propertyId < 5)
      {
         return super.iHasItems(p);
      }
      else
      {
          switch (((IPropertyInternal) p).getPropertyId())
          {
         default:
            // Ids of 5 or more are never collections here, so they always end in this exception.
            throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
                     new Object[] { p.getName(), iGetIClass() });
          }
      }
   }

    /**
     * Delegates ids below 5 to the superclass setter and refuses all others, adding no null or
     * type checks of its own.
     */
    public void iSet(IProperty p, Object obj)
   {
      if (!iGetIClass().containsIProperty(p))
      {
         throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                  new Object[] { p.getName(), iGetIClass().getQualifiedName() });
      }
      int propertyId = ((IPropertyInternal) p).getPropertyId();
      if(propertyId < 5)
      {
         super.iSet(p, obj);
         return;
      }
      else
      {
          switch (((IPropertyInternal) p).getPropertyId())
          {
         default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                     new Object[] { p.getName(), iGetIClass() });
          }
      }
   }

    /**
     * Same as iSet(IProperty, Object) with the encrypt flag forwarded.
     */
    public void iSet(IProperty p, Object obj, boolean encrypt)
   {
      if (!iGetIClass().containsIProperty(p))
      {
         throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                  new Object[] { p.getName(), iGetIClass().getQualifiedName() });
      }
      int propertyId = ((IPropertyInternal) p).getPropertyId();
      if(propertyId < 5)
      {
         super.iSet(p, obj, encrypt);
         return;
      }
      else
      {
          switch (((IPropertyInternal) p).getPropertyId())
          {
         default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                     new Object[] { p.getName(), iGetIClass() });
          }
      }
   }

    /**
     * Same split as iSet; the superclass does the inverse write for ids below 5.
     */
    public void iInverseSet(IProperty p, Object obj)
   {
      if (!iGetIClass().containsIProperty(p))
      {
         throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                  new Object[] { p.getName(), iGetIClass().getQualifiedName() });
      }
      int propertyId = ((IPropertyInternal) p).getPropertyId();
      if(propertyId < 5)
      {
         super.iInverseSet(p, obj);
         return;
      }
      else
      {
          switch (((IPropertyInternal) p).getPropertyId())
          {
         default:
            throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                     new Object[] { p.getName(), iGetIClass() });
          }
      }
   }

    /**
     * Shows the interface name and hashCode only, e.g.
     * com.valmeto.metadata.common.variable.PredefinedVariable[12345].
     */
    public String toString()
   {
      StringBuilder sb = new StringBuilder();
      sb.append("com.valmeto.metadata.common.variable.PredefinedVariable").append('[');
      sb.append(hashCode());
      sb.append(']');
      return sb.toString();
   }
}
