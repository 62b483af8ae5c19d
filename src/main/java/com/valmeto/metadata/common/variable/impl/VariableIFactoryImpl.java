package com.valmeto.metadata.common.variable.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDatatype;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.IDatatypeInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.variable.BooleanVariableValue;
import com.valmeto.metadata.common.variable.DateVariableValue;
import com.valmeto.metadata.common.variable.IntegerVariableValue;
import com.valmeto.metadata.common.variable.PredefinedVariable;
import com.valmeto.metadata.common.variable.StringVariableValue;
import com.valmeto.metadata.common.variable.UserVariable;
import com.valmeto.metadata.common.variable.VariableContainer;
import com.valmeto.metadata.common.variable.VariableIFactory;
import com.valmeto.metadata.common.variable.VariableIPackage;

/**
 * Factory to create objects of classes of elements of the variable_metamodel metamodel.
 */
public class VariableIFactoryImpl extends IFactoryImpl implements VariableIFactory {

    /**
     * Fixed so that serialized factories stay compatible while this value is unchanged.
     */
    private static final long serialVersionUID = -5871499001518949508L;

    /*
     * Creates an object of a specified class
     */
    @SuppressWarnings("unchecked")
    public <T> T create(IClass iClass) {
        // The membership check comes first, so a class from another package is rejected by name
        // before the cast and the type id lookup below.
        if(!getPackage().getTypes().contains(iClass)) throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, new Object[]{ iClass.getName() , this.getPackage().getName() });
        // The cast assumes every class of this package implements ITypeInternal; a class that does
        // not would fail here with a ClassCastException.
        ITypeInternal typeInternal = (ITypeInternal) iClass;
        // Type ids as assigned by the variable package
        switch(typeInternal.getTypeId()) {
            // Only ids 0, 2, 3, 4, 5, 7 and 8 build an object. Any other id belonging to this
            // package falls out of the switch and is rejected below. Adding a class to the package
            // therefore needs a new case here.
            case 0:
                return (T) createVariableContainer();
            case 2:
                return (T) createBooleanVariableValue();
            case 3:
                return (T) createDateVariableValue();
            case 4:
                return (T) createIntegerVariableValue();
            case 5:
                return (T) createStringVariableValue();
            case 7:
                return (T) createPredefinedVariable();
            case 8:
                return (T) createUserVariable();
        }
        // Reached for a package member whose id has no case above, such as an abstract or
        // non-instantiable type.
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, iClass.getName());
    }

    /*
     * Creates the proxy object for an externally referable class
     */
    @SuppressWarnings("unchecked")
    public <T> T createProxy(IClass iClass, IIdentity iIdentity) {
        // Same package check as in create, repeated because proxies can be requested directly.
        if(!getPackage().getTypes().contains(iClass)) throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, new Object[]{iClass.getName() , this.getPackage().getName()});
        // The checks run in this order, so a class that fails several of them is reported with the
        // first reason only, starting with being non-externally referable.
        if(!iClass.isIdentifiableClass()) throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] {"non-externally referable"});
        if(iClass.isAbstract()) throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] {"abstract"});
        if(iClass.isPrimitive()) throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] {"primitive"});
        if(iClass.isAnnotationClass()) throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] {"annotation"});

        // The identity is checked only after the class checks pass, so a bad class is reported
        // before a missing identity.
        if(iIdentity==null) throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);
        
        ITypeInternal typeInternal = (ITypeInternal) iClass;
        // Only ids 0, 7 and 8 can have proxies; the value classes with ids 2 to 5 are not listed,
        // so a request for them ends in the exception below.
        switch(typeInternal.getTypeId()) {
            case 0:
                return (T) createVariableContainerProxy(iIdentity);
            case 7:
                return (T) createPredefinedVariableProxy(iIdentity);
            case 8:
                return (T) createUserVariableProxy(iIdentity);
        }
        // Reached for a package member that passed the checks above but has no proxy constructor
        // in the switch.
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, iClass.getName());
    }

    /*
    * Creates a compact property datatype from string
    * This is a very limited support for this metamodel, as there are no compact properties
    */
    public Object datatypeFromString(IDatatype iDatatype, String value) {
        ITypeInternal iCompactProperty=(ITypeInternal)iDatatype;
        // The switch has no cases, so every datatype reaches the exception below; no string value
        // is ever converted by this factory.
        switch(iCompactProperty.getTypeId()) {
        }
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, iDatatype.getName());
    }

    /*
     * Creates a string representation of a compact property datatype object
     * This is a very limited support for this metamodel, as there are no compact properties
     */
    public String datatypeToString(IDatatype iDatatype, Object value) {
        IDatatypeInternal iCompactProperty=(IDatatypeInternal)iDatatype;
        // The switch has no cases, so every datatype reaches the exception below and no value is
        // ever rendered as a string.
        switch(iCompactProperty.getTypeId()) {
        }
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_DATATYPE_type_IS_NOT_A_VALID_CLASSIFIER, iDatatype.getName());
    }
    
    /* 
     * Creates a class of type "VariableContainer". This assumes that the implementation class name maps to the iClass name
     * by adding Impl. For example, the class Clazz should have an implementation class ClazzImpl
     */
    @Override
    public VariableContainer createVariableContainer() {
        // Each call returns a new instance; nothing is cached or shared between callers.
        VariableContainer variableContainer = new VariableContainerImpl();
        return variableContainer;
    }
    	
    /*
     * Creates the proxy object for the class "VariableContainer"
     */
    private VariableContainer createVariableContainerProxy(IIdentity iIdentity) {
        // The proxy receives only the identity; no other state of the referenced object is set
        // here.
        VariableContainer variableContainer = new VariableContainerImpl(iIdentity);
        return variableContainer;
    }

    /* 
     * Creates a class of type "BooleanVariableValue". This assumes that the implementation class name maps to the iClass name
     * by adding Impl. For example, the class Clazz should have an implementation class ClazzImpl
     */
    @Override
    public BooleanVariableValue createBooleanVariableValue() {
        BooleanVariableValue booleanVariableValue = new BooleanVariableValueImpl();
        return booleanVariableValue;
    }
    	
    /* 
     * Creates a class of type "DateVariableValue". This assumes that the implementation class name maps to the iClass name
     * by adding Impl. For example, the class Clazz should have an implementation class ClazzImpl
     */
    @Override
    public DateVariableValue createDateVariableValue() {
        DateVariableValue dateVariableValue = new DateVariableValueImpl();
        return dateVariableValue;
    }
    	
    /* 
     * Creates a class of type "IntegerVariableValue". This assumes that the implementation class name maps to the iClass name
     * by adding Impl. For example, the class Clazz should have an implementation class ClazzImpl
     */
    @Override
    public IntegerVariableValue createIntegerVariableValue() {
        IntegerVariableValue integerVariableValue = new IntegerVariableValueImpl();
        return integerVariableValue;
    }
    	
    /* 
     * Creates a class of type "StringVariableValue". This assumes that the implementation class name maps to the iClass name
     * by adding Impl. For example, the class Clazz should have an implementation class ClazzImpl
     */
    @Override
    public StringVariableValue createStringVariableValue() {
        StringVariableValue stringVariableValue = new StringVariableValueImpl();
        return stringVariableValue;
    }
    	
    /* 
     * Creates a class of type "PredefinedVariable". This assumes that the implementation class name maps to the iClass name
     * by adding Impl. For example, the class Clazz should have an implementation class ClazzImpl
     */
    @Override
    public PredefinedVariable createPredefinedVariable() {
        PredefinedVariable predefinedVariable = new PredefinedVariableImpl();
        return predefinedVariable;
    }
    	
    /*
     * Creates the proxy object for the class "PredefinedVariable"
     */
    private PredefinedVariable createPredefinedVariableProxy(IIdentity iIdentity) {
        // Built from the identity alone, like the other proxies in this factory.
        PredefinedVariable predefinedVariable = new PredefinedVariableImpl(iIdentity);
        return predefinedVariable;
    }

    /* 
     * Creates a class of type "UserVariable". This assumes that the implementation class name maps to the iClass name
     * by adding Impl. For example, the class Clazz should have an implementation class ClazzImpl
     */
    @Override
    public UserVariable createUserVariable() {
        UserVariable userVariable = new UserVariableImpl();
        return userVariable;
    }
    	
    /*
     * Creates the proxy object for the class "UserVariable"
     */
    private UserVariable createUserVariableProxy(IIdentity iIdentity) {
        // Built from the identity alone, like the other proxies in this factory.
        UserVariable userVariable = new UserVariableImpl(iIdentity);
        return userVariable;
    }

    /* 
     * Returns the type package for this factory
     */
    public IPackage getPackage() {
        // Always the same package singleton, so the membership checks in create and createProxy
        // test against one fixed set of types.
        return VariableIPackage.I_INSTANCE;
    }
}
