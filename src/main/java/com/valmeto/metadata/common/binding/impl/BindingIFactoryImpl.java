package com.valmeto.metadata.common.binding.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.binding.BaseTaskOutput;
import com.valmeto.metadata.common.binding.BindingIFactory;
import com.valmeto.metadata.common.binding.BindingIPackage;
import com.valmeto.metadata.common.binding.TaskInput;
import com.valmeto.metadata.common.binding.TaskOutputSeedContainer;

/**
 * Factory to create objects of the classes of the binding package. Only TaskOutputSeedContainer,
 * TaskInput and BaseTaskOutput have an implementation; every other class is refused.
 */
public class BindingIFactoryImpl extends IFactoryImpl implements BindingIFactory {

    private static final long serialVersionUID = 1L;

    /*
     * Creates an object of a specified class
     */
    @SuppressWarnings("unchecked")
    public <T> T create(IClass iClass) {
        // Membership is checked first, so a class from another package is refused by name and is
        // never dispatched on its type id.
        if(!getPackage().getTypes().contains(iClass)) throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, new Object[]{ iClass.getName() , this.getPackage().getName() });
        ITypeInternal typeInternal = (ITypeInternal) iClass;
        // Type ids as assigned by the binding package
        switch(typeInternal.getTypeId()) {
            // These ids must match the order of the classes in the binding package; moving a class
            // there requires changing these cases.
            case 4:
                return (T) createTaskOutputSeedContainer();
            case 7:
                return (T) createTaskInput();
            case 9:
                return (T) createBaseTaskOutput();
        }
        // This is reached by every other class of the package, including those with no
        // implementation.
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, iClass.getName());
    }

    /*
     * Creates the proxy object for an externally referable class
     */
    @SuppressWarnings("unchecked")
    public <T> T createProxy(IClass iClass, IIdentity iIdentity) {
        if(!getPackage().getTypes().contains(iClass)) throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, new Object[]{iClass.getName() , this.getPackage().getName()});
        // The class checks come before the identity check, so a class that cannot be a proxy is
        // reported even when the identity is null.
        if(!iClass.isIdentifiableClass()) throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] {"non-externally referable"});
        if(iClass.isAbstract()) throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] {"abstract"});
        if(iClass.isPrimitive()) throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] {"primitive"});
        if(iClass.isAnnotationClass()) throw new com.valmeto.imf.icore.exception.InstantiationException(ImfMsg.PROXY_OBJECT_CANNOT_BE_CREATED_FOR_class_CLASS, new Object[] {"annotation"});

        // A proxy without an identity is refused.
        if(iIdentity==null) throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.NULL_IDENTITY_FOR_PROXY_OBJECT);

        ITypeInternal typeInternal = (ITypeInternal) iClass;
        // The other externally referable classes (TaskOutput and the task input kinds) have no
        // implementation, so they end in the exception below.
        switch(typeInternal.getTypeId()) {
            // The same three ids as in create; every other class that passes the checks above ends
            // in the exception below.
            case 4:
                return (T) createTaskOutputSeedContainerProxy(iIdentity);
            case 7:
                return (T) createTaskInputProxy(iIdentity);
            case 9:
                return (T) createBaseTaskOutputProxy(iIdentity);
        }
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, iClass.getName());
    }

    /* 
     * Creates a class of type "TaskOutputSeedContainer".
     */
    @Override
    public TaskOutputSeedContainer createTaskOutputSeedContainer() {
        // Each call returns a new instance that is not a proxy.
        TaskOutputSeedContainer taskOutputSeedContainer = new TaskOutputSeedContainerImpl();
        return taskOutputSeedContainer;
    }

    /*
     * Creates the proxy object for the class "TaskOutputSeedContainer"
     */
    private TaskOutputSeedContainer createTaskOutputSeedContainerProxy(IIdentity iIdentity) {
        TaskOutputSeedContainer taskOutputSeedContainer = new TaskOutputSeedContainerImpl(iIdentity);
        return taskOutputSeedContainer;
    }

    /* 
     * Creates a class of type "TaskInput".
     */
    @Override
    public TaskInput createTaskInput() {
        TaskInput taskInput = new TaskInputImpl();
        return taskInput;
    }

    /*
     * Creates the proxy object for the class "TaskInput"
     */
    private TaskInput createTaskInputProxy(IIdentity iIdentity) {
        TaskInput taskInput = new TaskInputImpl(iIdentity);
        return taskInput;
    }

    /* 
     * Creates a class of type "BaseTaskOutput".
     */
    @Override
    public BaseTaskOutput createBaseTaskOutput() {
        // Each call returns a new instance that is not a proxy.
        BaseTaskOutput baseTaskOutput = new BaseTaskOutputImpl();
        return baseTaskOutput;
    }

    /*
     * Creates the proxy object for the class "BaseTaskOutput"
     */
    private BaseTaskOutput createBaseTaskOutputProxy(IIdentity iIdentity) {
        BaseTaskOutput baseTaskOutput = new BaseTaskOutputImpl(iIdentity);
        return baseTaskOutput;
    }

    /* 
     * Returns the type package for this factory. Read here, not in a field, because this factory
     * is created while the package is still initialising.
     */
    public IPackage getPackage() {
        return BindingIPackage.I_INSTANCE;
    }
}
