/*
 * Gives throwable event info objects a named model element with an identity and reflective access
 * by property id. Ids 0 and 1 go to NamedElementImpl, and id 2 is NAME, which is read and written
 * here through getName, setName or the name field. Any other id throws IllegalArgumentException
 * after the check that the IClass contains the property. The identity is kept in a field whose
 * writers use the same proxy guard as iHasItems. initIProperties binds the shared NAME constant to
 * position 2 of the IClass's property list, the same id the switches use.
 */
package com.valmeto.metadata.common.task.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.task.AbstractThrowableEventInfo;
import com.valmeto.metadata.common.task.TaskIPackage;

/**
 * 
 *  Implementation of AbstractThrowableEventInfo.
 *  <p><ul> 
 *        <li>{@link  #iGet(IProperty iProperty)} </li>
 *        <li>{@link  #iGet(IProperty iProperty,boolean isDecrypted)} </li>
 *        <li>{@link  #iHasItems(IProperty iProperty)} </li>
 *        <li>{@link  #iSet(IProperty iProperty, Object objValue)} </li>
 *        <li>{@link  #iSet(IProperty iProperty, Object objValue, boolean isEncrypted)} </li>
 *        <li>{@link  #iInverseSet(IProperty iProperty, Object objValue)} </li>
 * </ul></p>
 */
public abstract class AbstractThrowableEventInfoImpl extends com.valmeto
		.metadata.common.core.impl.NamedElementImpl implements
		AbstractThrowableEventInfo {
    /**
     * Identity of this object: iGetIdentity reads it without any proxy check, iSetIdentity writes
     * it, and iResetIdentity clears it.
     */
    protected IIdentity iIdentity;


    /**
     * {@inheritDoc}
     */
    public IIdentity iGetIdentity()   {
        return iIdentity;
    }



    /**
     * {@inheritDoc}
     */
    public void iSetIdentity(IIdentity iIdentity)   {
        // Writes are refused on a proxy that is neither already resolving nor resolved by the
        // callback; reads through iGetIdentity have no such guard.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())   {
            throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        // The inherited pre-set checks run before the assignment, so if they throw the old
        // identity stays; iResetIdentity does not call them.
        performChecksBeforeSet();
        this.iIdentity = iIdentity;
    }


    /**
     * {@inheritDoc}
     */
    public void iResetIdentity()   {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())   {
            throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        this.iIdentity = null;
    }


    /**
     * {@inheritDoc}
     */
    public IObjectInfo iGetIObjectInfo()   {  
        return iObjInfo;
    }


       /**
     * {@inheritDoc}
     * */
	public Object iGet(IProperty iProperty) {
		if(!iGetIClass().containsIProperty(iProperty)){
			 throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                     new Object[]{iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		// Ids 0 and 1 go to NamedElementImpl and id 2 is answered here, so iGet(NAME) returns
		// getName(), while id 3 or above throws.
		if( propertyId < 2) return super.iGet(iProperty);
		switch(((IPropertyInternal)iProperty).getPropertyId()){
		     case 2: // NAME
		        return this.getName();
			default:
			     throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
			    		       new Object[]{iProperty.getName(), iGetIClass() });
		}
	}

    /**
     * {@inheritDoc}
     * */
	public Object iGet(IProperty iProperty,boolean encrypted) {
		if(!iGetIClass().containsIProperty(iProperty)){
			 throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                     new Object[]{iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		// The encrypted flag is only passed on for ids below 2; NAME ignores it.
		if( propertyId < 2) return super.iGet(iProperty,encrypted);
		switch(propertyId){
		     case 2: // NAME
		        return this.getName();
			default:
			     throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
			    		       new Object[]{iProperty.getName(), iGetIClass() });
		}
	}

    /**
     * {@inheritDoc}
     * */
	public boolean iHasItems(IProperty iProperty) {
		if(!iGetIClass().containsIProperty(iProperty)){
			 throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                     new Object[]{iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())   {
	        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	    }
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		// NAME is a single value, so id 2 lands in the default branch and throws the
		// non-collection message; only ids below 2 reach the superclass.
		if( propertyId < 2) return super.iHasItems(iProperty);
		switch(propertyId){
		     default:
			     throw new IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
			    		       new Object[]{iProperty.getName(), iGetIClass() });
		}
	}

    /**
     * {@inheritDoc}
     * */
	public void iSet(IProperty iProperty, Object obj) {
		if(!iGetIClass().containsIProperty(iProperty)){
			 throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                     new Object[]{iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		// With no braces, the else covers the whole switch, so ids below 2 skip it once the
		// superclass call returns.
		if( propertyId < 2)super.iSet(iProperty,obj);
		else
		switch(propertyId){
		     case 2: // NAME
		        // The cast lets null through, but any non-String value throws ClassCastException
		        // before setName is called.
		        this.setName((String)obj);
		        break;
			default:
			     throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
			    		       new Object[]{iProperty.getName(), iGetIClass() });
		}
	}

	/**
	 * {@inheritDoc}
	 * */
	public void iSet(IProperty iProperty, Object obj, boolean encrypted) {
		if(!iGetIClass().containsIProperty(iProperty)){
			 throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                     new Object[]{iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if( propertyId < 2)super.iSet(iProperty,obj,encrypted);
		else
		switch(propertyId){
		     case 2: // NAME
		        // The encrypted flag is ignored for NAME; the value goes through the same setter as the
		        // two-argument form.
		        this.setName((String)obj);
		        break;
			default:
			     throw new IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
			    		       new Object[]{iProperty.getName(), iGetIClass() });
		}
	}

    /**
     * {@inheritDoc}
     * */
	public void iInverseSet(IProperty iProperty, Object obj) {
		if(!iGetIClass().containsIProperty(iProperty)){
			 throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                     new Object[]{iProperty.getName(), iGetIClass().getQualifiedName() });
		}
		
		int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
		if( propertyId < 2)super.iInverseSet(iProperty,obj);
		else
		switch(propertyId){
		     case 2: // NAME
		        // Assigns the inherited name field directly instead of calling setName, so no
		        // logic inside setName runs on this path.
		        this.name = (String)obj;
		        break;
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
        // The label uses the interface name plus the hash code, for example the interface's
        // qualified name followed by "[42]" when hashCode returns 42.
        sb.append(AbstractThrowableEventInfo.class.getName()).append('[');
        sb.append(this.hashCode());
        sb.append(']');
        return sb.toString();
    }
    
    /**
     * Position of NAME in the IClass's full property list; initIProperties sets it to 2, the same
     * id the switches treat as NAME.
     */
    private static int PROPERTY_ID;
    public static void initIProperties(){
        AbstractThrowableEventInfoImpl.PROPERTY_ID = 2;
    	// Takes the property at index 2 of getAllProperties(true) and stores it as the shared NAME
    	// constant. This works only if the IClass lists NAME at that position and
    	// TaskIPackage.I_INSTANCE is ready when this runs. Callers that compare against
    	// Properties.NAME need this call to have run first.
    	AbstractThrowableEventInfo.Properties.NAME = (com.valmeto.imf.icore.IProperty) (TaskIPackage.I_INSTANCE.getAbstractThrowableEventInfoIClass()).getAllProperties(true).get(AbstractThrowableEventInfoImpl.PROPERTY_ID);
    }
	
}
