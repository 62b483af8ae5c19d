/*
 * Gives a variable object id-based access to its properties. Each of iGet, iHasItems, iSet and
 * iInverseSet first rejects a property that the object's class does not contain. It then sends ids
 * below 4 to the typed-element superclass, handles id 4 (the name) here, and throws for any other
 * id. initIProperties must run before Variable.Properties.NAME is read, because it fills that
 * field from the class's property list at index 4.
 */
package com.valmeto.metadata.common.variable.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.types.impl.TypedElementImpl;
import com.valmeto.metadata.common.variable.Variable;
import com.valmeto.metadata.common.variable.VariableIPackage;

/**
 * Adds only property id 4 on top of the properties the superclass handles under ids below 4.
 */
public abstract class VariableImpl extends TypedElementImpl
	implements com.valmeto.metadata.common.variable.Variable
 {
	 /**
	  * The membership check comes before the id, so a property from another class fails even if
	  * its id is 4. For example, id 2 goes to the superclass, id 4 returns getName(), and a
	  * contained id of 5 reaches the default and throws.
	  */
	 public Object iGet(IProperty iProperty) 
	{
		if ( !iGetIClass().containsIProperty( iProperty ) )
		{
			throw new com.valmeto.core.exception.IllegalArgumentException
				( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
				  new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() } );
		}
		int propId = ((IPropertyInternal) iProperty).getPropertyId();
		if ( propId < 4 ) {
			return super.iGet( iProperty );
		}

		
		switch ( ( (IPropertyInternal) iProperty ).getPropertyId() )
		{
			case 4: 
			return getName();
			
		default:
		// This message passes the IClass object itself, while the membership failure above passes
		// its qualified name.
		throw new com.valmeto.core.exception.IllegalArgumentException ( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
				new Object[] { iProperty.getName(), iGetIClass() } );
		}

	}
 /**
  * Routes the same way as iGet. encryptVal is forwarded only for ids below 4, and the name comes
  * from getName() whatever the flag is.
  */
 public Object iGet(IProperty iProperty, boolean encryptVal) 
	{
		if ( !iGetIClass().containsIProperty( iProperty ) )
		{
			throw new com.valmeto.core.exception.IllegalArgumentException
				( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
				  new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() } );
		}
		int propId = ((IPropertyInternal) iProperty).getPropertyId();
		if ( propId < 4 ) {
			return super.iGet( iProperty, encryptVal );
		}

		
		switch ( ( (IPropertyInternal) iProperty ).getPropertyId() )
		{
			case 4: 
			return getName();
			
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
		// Resolution is tried after the membership check and before dispatch. It is skipped while
		// a resolution is already in progress, and UnresolvedProxyException is thrown if the
		// callback cannot resolve the proxy.
		if ( iIsProxy() && !isResolvingProxy() )
		{
			// attempt to resolve the proxy using the registered callback
			if ( !resolveProxyUsingCallback() )
			{
				throw new UnresolvedProxyException ( ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT, new Object[0] );
			}
		}
		int propId = ((IPropertyInternal) iProperty).getPropertyId();
		if ( propId < 4 ) {
			return super.iHasItems( iProperty );
			
		}

		// No id is treated as a collection here, so every id of 4 or above, the name included,
		// throws the non-collection error.
		switch ( ((IPropertyInternal) iProperty).getPropertyId() )
		{
			
		default:
			throw new com.valmeto.core.exception.IllegalArgumentException ( ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
												 new Object[] { iProperty.getName(), iGetIClass() } );
		}

	}

	public void iSet(IProperty iProperty, Object value) 
	{
		if ( !iGetIClass().containsIProperty( iProperty ) )
		{
			throw new com.valmeto.core.exception.IllegalArgumentException
				( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
				  new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() } );
		}
		int propId = ( ( IPropertyInternal ) iProperty ).getPropertyId();
		if ( propId < 4 ) 
		{
			super.iSet( iProperty, value );
		}
		else 
		{
			switch ( ((IPropertyInternal) iProperty).getPropertyId() )
			{
			case 4: 
				// For id 4 the value must be a String or null. Any other type fails this cast with
				// ClassCastException before setName runs.
				setName( (java.lang.String) value );
				break;
				
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException ( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
													  new Object[] { iProperty.getName(), iGetIClass() } );
			}
		}
	}
	/**
	 * encryptVal reaches only the superclass; the name path ignores it.
	 */
	public void iSet(IProperty iProperty, Object value, boolean encryptVal) 
	{
		if ( !iGetIClass().containsIProperty( iProperty ) )
		{
			throw new com.valmeto.core.exception.IllegalArgumentException
				( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
				  new Object[] { iProperty.getName(), iGetIClass().getQualifiedName() } );
		}
		int propId = ( ( IPropertyInternal ) iProperty ).getPropertyId();
		if ( propId < 4 ) 
		{
			super.iSet( iProperty, value, encryptVal );
		}
		else 
		{
			switch ( ((IPropertyInternal) iProperty).getPropertyId() )
			{
			case 4: 
				setName( (java.lang.String) value );
				break;
				
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException ( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
											  new Object[] { iProperty.getName(), iGetIClass() } );
			}
		}
	}
 
	public void iInverseSet(IProperty iProperty, Object value) 
	{
		if ( !iGetIClass().containsIProperty( iProperty ) )
		{
			throw new com.valmeto.core.exception.IllegalArgumentException
				( ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class, 
				  new Object[] { iProperty.getName(), 
								 iGetIClass().getQualifiedName() } );
		}
		int propId = ((IPropertyInternal) iProperty).getPropertyId();
		if ( propId < 4 ) {
			super.iInverseSet( iProperty, value );
		}
		else {
			switch ( ( ( IPropertyInternal ) iProperty ).getPropertyId() )
			{
			case 4: 
			 // Unlike iSet, this assigns the inherited field directly and does not call setName.
			 name= (java.lang.String) value;
			break; 
			
			default:
				throw new com.valmeto.core.exception.IllegalArgumentException
					( ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class, 
				  new Object[] { iProperty.getName(), iGetIClass() } );
			}
		}
	}

	/**
	 * The result shows only the interface name and hashCode, never the variable's name. For
	 * example, hashCode 42 gives "com.valmeto.metadata.common.variable.Variable[42]".
	 */
	public java.lang.String toString()
	{
		StringBuilder buff = new StringBuilder();
		buff.append( "com.valmeto.metadata.common.variable.Variable" )
			.append( '[' )
			.append( hashCode() )
			.append( ']' );
		return( buff.toString() );
	}


	/**
	 * Reads the variable class's property list and stores the entry at index 4 in
	 * Variable.Properties.NAME, matching the id-4 dispatch above. The variable class in
	 * VariableIPackage.I_INSTANCE must already be available.
	 */
	public static void initIProperties()
	{

		 PROPERTY_ID = 4;
		Variable.Properties.NAME = ( IProperty )
		VariableIPackage.I_INSTANCE.getVariableIClass().getAllProperties( true ).get( PROPERTY_ID );

	}
	 /**
	  * Written only by initIProperties; it holds the list index used to look up the name property.
	  */
	 private static int PROPERTY_ID;


}
