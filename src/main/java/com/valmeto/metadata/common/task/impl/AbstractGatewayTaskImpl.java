/*
 * Routes reflective property access for gateway tasks by numeric property id. Every getter,
 * setter, inverse setter and item check first rejects a property that its IClass does not contain.
 * Ids below 10 then go to the AbstractTaskImpl superclass. Every higher id throws
 * IllegalArgumentException, because each switch holds only a default branch, so this class answers
 * no property id of its own. It keeps no state, and toString gives a fixed label named after the
 * interface.
 */
package com.valmeto.metadata.common.task.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.task.AbstractGatewayTask;

/**
 * Implementation of AbstractGatewayTask.
 * 
 *  <p><ul> 
 *        <li>{@link  #iGet(IProperty iProperty) iGet} </li>
 *        <li>{@link  #iGet(IProperty iProperty,boolean isDecrypted) iGet} </li>
 *        <li>{@link  #iHasItems(IProperty iProperty) iHasItems} </li>
 *        <li>{@link  #iSet(IProperty iProperty, Object objValue) iSet} </li>
 *        <li>{@link  #iSet(IProperty iProperty, Object objValue, boolean isEncrypted) iSet} </li>
 *        <li>{@link  #iInverseSet(IProperty iProperty, Object objValue) iInverseSet} </li>
 * </ul></p>
 */
public abstract class AbstractGatewayTaskImpl extends AbstractTaskImpl implements
		AbstractGatewayTask {

    /**
     * {@inheritDoc}
     */
	public Object iGet(IProperty iProperty) {
		// The membership check runs before the id split, so a foreign property is rejected even
		// when its id is below 10 and would otherwise reach the superclass.
		if(!iGetIClass().containsIProperty(iProperty)){
			 throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                     new Object[]{iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		// Ids below 10 belong to the superclass: id 3 returns super.iGet, while id 12 falls to the
		// default branch and throws.
		if( propertyId < 10) return super.iGet(iProperty);
		switch(((IPropertyInternal)iProperty).getPropertyId()){
		     default:
			     throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
			    		       new Object[]{iProperty.getName(), iGetIClass() });
		}
	}
    /**
     * {@inheritDoc}
     */
	public Object iGet(IProperty iProperty,boolean encrypted) {
		if(!iGetIClass().containsIProperty(iProperty)){
			 throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                     new Object[]{iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		// Same split as the one-argument getter, with the encrypted flag passed through to the
		// superclass unchanged.
		if( propertyId < 10) return super.iGet(iProperty,encrypted);
		switch(propertyId){
		     default:
			     throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
			    		       new Object[]{iProperty.getName(), iGetIClass() });
		}
	}

    /**
     * {@inheritDoc}
     */
	public boolean iHasItems(IProperty iProperty) {
		if(!iGetIClass().containsIProperty(iProperty)){
			 throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                     new Object[]{iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		
		// Unlike the getters and setters in this class, this method checks proxy state itself
		// before dispatch. It throws UnresolvedProxyException unless the object is not a proxy, is
		// already resolving, or is resolved by the callback. The callback is tried only for a
		// proxy that is not already resolving.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())   {
	        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	    }
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if( propertyId < 10) return super.iHasItems(iProperty);
		switch(propertyId){
		     default:
			     // Any id of 10 or more is reported as a non-collection property, so the message
			     // differs from the one the getters throw.
			     throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
			    		       new Object[]{iProperty.getName(), iGetIClass() });
		}
	}

    /**
     * {@inheritDoc}
     */
	public void iSet(IProperty iProperty, Object obj) {
		if(!iGetIClass().containsIProperty(iProperty)){
			 throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                     new Object[]{iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		// The explicit return after the superclass call keeps the id out of the switch, whose only
		// branch throws.
		if( propertyId < 10){super.iSet(iProperty,obj); return;}
		switch(propertyId){
		     default:
			     throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
			    		       new Object[]{iProperty.getName(), iGetIClass() });
		}
	}

    /**
     * {@inheritDoc}
     */
	public void iSet(IProperty iProperty, Object obj, boolean encrypted) {
		if(!iGetIClass().containsIProperty(iProperty)){
			 throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                     new Object[]{iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		// Uses the same split as the two-argument setter; the encrypted flag reaches the
		// superclass only for ids below 10.
		if( propertyId < 10){super.iSet(iProperty,obj,encrypted);return;}
		switch(propertyId){
		     default:
			     throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
			    		       new Object[]{iProperty.getName(), iGetIClass() });
		}
	}

    /**
     * {@inheritDoc}
     */
	public void iInverseSet(IProperty iProperty, Object obj) {
		if(!iGetIClass().containsIProperty(iProperty)){
			 throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                     new Object[]{iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		// Inverse assignment uses the same id boundary; ids of 10 or more are rejected with the
		// set-failure message.
		if( propertyId < 10){super.iInverseSet(iProperty,obj);return;}
		
		switch(propertyId){
		     
			default:
			     throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
			    		       new Object[]{iProperty.getName(), iGetIClass() });
		}
	}
	
   /**
     * {@inheritDoc}
*/
    @Override
	public String toString()
    {
    	StringBuilder sb = new StringBuilder();
        // Uses the interface name rather than the runtime class, so every subclass prints the same
        // prefix followed by the hash code in brackets, for example "[12345]" when hashCode
        // returns 12345.
        sb.append(AbstractGatewayTask.class.getName()).append('[');
        sb.append(this.hashCode());
        sb.append(']');
        return sb.toString();
    }
	
}
