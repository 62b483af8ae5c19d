/*
 * Gives a variable value object an internal id and property access that accepts no property. Each
 * of iGet, iHasItems, iSet and iInverseSet checks that the object's class contains the property,
 * then throws, because its switch has only a default branch. The internal id is a nullable Long:
 * iGetInternalId reads it as 0 when unset, iSetInternalId fills it after performChecksBeforeSet,
 * and iResetInternalId clears it. Only iHasItems tries to resolve a proxy before failing.
 */
package com.valmeto.metadata.common.variable.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IPropertyInternal;

public abstract class VariableValueImpl extends IObjectImpl
	implements com.valmeto.metadata.common.variable.VariableValue
 {
	
	/**
	 * Returns 0 both when no id is set and when 0 was stored, so the result alone cannot tell the
	 * two apart.
	 */
	public long iGetInternalId()
	{
		return( ( iInternalId != null ) 
				? iInternalId.longValue() 
				: 0 );
	} 

	public void iSetInternalId(long value)
	{
		// Runs before the assignment, so if the check throws, the previous id stays in place.
		performChecksBeforeSet( value );
		iInternalId = new Long( value );
	}

	public void iResetInternalId() 
	{
		// After this, iGetInternalId reports 0 until a new id is set.
		iInternalId = null;
	}


	public IObjectInfo iGetIObjectInfo()
	{
		// Returns the inherited iObjInfo field unchanged.
		return( iObjInfo );
	}


	/**
	 * Every call throws. A property outside the class gets the qualified class name in the
	 * message; a contained one reaches the default and gets the IClass object itself.
	 */
	public Object iGet(IProperty iProperty) 
	{
		if ( !iGetIClass().containsIProperty( iProperty ) )
		{
			throw new com.valmeto.core.exception.IllegalArgumentException
				( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
				  new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() } );
		}
		

		switch ( ( (IPropertyInternal) iProperty ).getPropertyId() )
		{
		default:
		throw new com.valmeto.core.exception.IllegalArgumentException ( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
				new Object[] { iProperty.getName(), iGetIClass() } );
		}

	}
	/**
	 * Ignores encryptVal and fails in the same two ways as iGet.
	 */
	public Object iGet(IProperty iProperty, boolean encryptVal) 
	{
		if ( !iGetIClass().containsIProperty( iProperty ) )
		{
			throw new com.valmeto.core.exception.IllegalArgumentException
				( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
				  new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() } );
		}
		
		switch ( ( (IPropertyInternal) iProperty ).getPropertyId() )
		{
		default:
		throw new com.valmeto.core.exception.IllegalArgumentException ( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
				new Object[] { iProperty.getName(), iGetIClass() } );
		}

	}

	public boolean iHasItems(IProperty iProperty) 
	{
		if ( !iGetIClass().containsIProperty( iProperty ) )
		{
			throw new com.valmeto.core.exception.IllegalArgumentException
				( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
				  new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() } );
		}
		// An unresolved proxy throws UnresolvedProxyException here, so that error is reported
		// instead of the non-collection error below.
		if ( iIsProxy() && !isResolvingProxy() )
		{
			// attempt to resolve the proxy using the registered callback
			if ( !resolveProxyUsingCallback() )
			{
				throw new UnresolvedProxyException ( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0] );
			}
		}

		switch ( ((IPropertyInternal) iProperty).getPropertyId() )
		{
			
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException ( ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
												 new Object[] { iProperty.getName(), iGetIClass() } );
		}

	}

	/**
	 * No id is settable here, so each call throws and value is never read.
	 */
	public void iSet(IProperty iProperty, Object value) 
	{
		if ( !iGetIClass().containsIProperty( iProperty ) )
		{
			throw new com.valmeto.core.exception.IllegalArgumentException
				( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
				  new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() } );
		}
		
		switch ( ((IPropertyInternal) iProperty).getPropertyId() )
		{
			
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException ( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
												  new Object[] { iProperty.getName(), iGetIClass() } );
		}
	}
	
	/**
	 * Throws like iSet; neither value nor encryptVal is used.
	 */
	public void iSet(IProperty iProperty, Object value, boolean encryptVal) 
	{
		if ( !iGetIClass().containsIProperty( iProperty ) )
		{
			throw new com.valmeto.core.exception.IllegalArgumentException
				( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
				  new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() } );
		}
		
		switch ( ((IPropertyInternal) iProperty).getPropertyId() )
		{
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException ( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
											  new Object[] { iProperty.getName(), iGetIClass() } );
		}
	}

	/**
	 * No inverse id is handled either, so each call throws after the membership check.
	 */
	public void iInverseSet(IProperty iProperty, Object value) 
	{
		if ( !iGetIClass().containsIProperty( iProperty ) )
		{
			throw new com.valmeto.core.exception.IllegalArgumentException
				( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
				  new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() } );
		}
		
		switch ( ( ( IPropertyInternal ) iProperty ).getPropertyId() )
		{
			
		default:
				throw new com.valmeto.core.exception.IllegalArgumentException
					( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
				  new Object[] { iProperty.getName(), iGetIClass() } );
		}
	}

    /**
     * Identity comes from hashCode alone. For example, hashCode 7 gives
     * "com.valmeto.metadata.common.variable.VariableValue[7]".
     */
    public java.lang.String toString()
    {
         
           StringBuilder buff = new StringBuilder();
           buff.append( "com.valmeto.metadata.common.variable.VariableValue" )
	       .append( '[' )
	       .append( hashCode() )
	       .append( ']' );
           return( buff.toString() );
    }
	
	
	/**
	 * Null means no internal id. In this class only the three internal-id methods above write it.
	 */
	protected Long iInternalId;


}
