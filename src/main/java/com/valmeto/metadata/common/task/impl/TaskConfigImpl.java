/*
 * Backs task configuration objects with an identity field and reflective accessors that accept no
 * property ids at all. Each of iGet, iSet, iInverseSet and iHasItems first throws if the IClass
 * does not contain the property. Otherwise it reaches a switch whose only branch throws
 * IllegalArgumentException, so reflective access always ends in an exception. No id is handed to
 * an IObjectImpl accessor. The identity field is the only state declared here, and it is written
 * only after a proxy check.
 */
package com.valmeto.metadata.common.task.impl;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.task.TaskConfig;

/**
 *  Implementation of TaskConfig.
 *  <p><ul> 
 *        <li>{@link  #iGet(IProperty iProperty)} </li>
 *        <li>{@link  #iGet(IProperty iProperty,boolean isDecrypted)} </li>
 *        <li>{@link  #iHasItems(IProperty iProperty)} </li>
 *        <li>{@link  #iSet(IProperty iProperty, Object objValue)} </li>
 *        <li>{@link  #iSet(IProperty iProperty, Object objValue, boolean isEncrypted)} </li>
 *        <li>{@link  #iInverseSet(IProperty iProperty, Object objValue)} </li>
 * </ul></p>  
 *  
 */
public abstract class TaskConfigImpl extends com.valmeto.imf.icore.impl
		.IObjectImpl implements TaskConfig {
    /**
     * Identity of this configuration: iGetIdentity returns it as is, iSetIdentity replaces it, and
     * iResetIdentity sets it to null.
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
        // The guard throws UnresolvedProxyException unless the object is not a proxy, is already
        // resolving, or is resolved by resolveProxyUsingCallback. The callback is tried only for a
        // proxy that is not already resolving.
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())   {
            throw new com.valmeto.imf.icore.exception.UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        // The pre-set checks run before the field changes, so if they throw the old identity
        // stays; the reset path skips them and applies only the proxy guard.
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
     */
	public Object iGet(IProperty iProperty) {
		// The containment check and the default branch throw the same message key with different
		// arguments: the qualified class name here, the IClass object below.
		if(!iGetIClass().containsIProperty(iProperty)){
			 throw new IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                     new Object[]{iProperty.getName(), iGetIClass().getQualifiedName() });
		}
    	
		// There are no case labels, so every id, including one the IClass does contain, reaches
		// the default branch and throws.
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
    	
		// The encrypted flag is unused; the outcome matches the one-argument getter.
		switch(((IPropertyInternal)iProperty).getPropertyId()){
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
		
		// The proxy guard sits between the two throws. An unresolved proxy gets
		// UnresolvedProxyException, while a resolved object with a contained property gets the
		// non-collection message.
		if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())   {
	        throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
	    }
		
		switch(((IPropertyInternal)iProperty).getPropertyId()){
		     default:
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
		
		// Every contained property is rejected with the set-failure message, and obj is never
		// inspected, so null and values of any type fail the same way.
		switch(((IPropertyInternal)iProperty).getPropertyId()){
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
		
		// The encrypted flag does not change the outcome; every id throws.
		switch(((IPropertyInternal)iProperty).getPropertyId()){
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
		
		// Inverse assignment ends in the same set-failure exception as iSet for every contained
		// property.
		switch(((IPropertyInternal)iProperty).getPropertyId()){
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
        // Prints the TaskConfig interface name and the hash code whatever the concrete subclass,
        // for example the qualified interface name followed by "[7]" when hashCode returns 7.
        sb.append(TaskConfig.class.getName()).append('[');
        sb.append(this.hashCode());
        sb.append(']');
        return sb.toString();
    }
	
}
