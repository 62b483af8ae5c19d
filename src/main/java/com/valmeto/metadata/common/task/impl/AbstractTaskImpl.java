/*
 * Holds the data of a task model object, an asynchronous flag, five lists, one contained task
 * config and an identity, and exposes it two ways: through typed getters and setters, and through
 * the reflective iGet, iSet, iHasItems and iInverseSet, which pick a typed accessor by numeric
 * property id. Ids 0 and 1 go to the superclass, ids 2 to 9 are handled here, and any other id
 * throws. initIProperties fills the AbstractTask.Properties constants by the same indexes 2 to 9
 * that the switches use, so the two numberings must stay in step. Most typed accessors first
 * refuse to run on an unresolved proxy. setAsynchronous and setTaskConfig report each real change
 * to the runtime's object change listener when one is active.
 */
package com.valmeto.metadata.common.task.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IDelegatedObject;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.collection.IListCreator;
import com.valmeto.imf.icore.collection.IMFAbstractList;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.imf.icore.internal.IReflectiveObject;
import com.valmeto.metadata.common.binding.InputBinding;
import com.valmeto.metadata.common.binding.OutputBinding;
import com.valmeto.metadata.common.binding.TaskInput;
import com.valmeto.metadata.common.binding.TaskOutput;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.task.AbstractTask;
import com.valmeto.metadata.common.task.TaskConfig;
import com.valmeto.metadata.common.task.TaskIPackage;

import java.util.Collection;
import java.util.List;

public abstract class AbstractTaskImpl extends NamedElementImpl  implements AbstractTask {
	/**
	 * Scratch index used only by initIProperties to hold the position it is currently reading. It
	 * has no meaning once that method returns.
	 */
	private static int PROPERTY_ID;
	
	/**
	 * Starts false. iInverseSet can overwrite it directly, without the proxy check or a change
	 * event.
	 */
	protected boolean asynchronous = false;

	/**
	 * Stays null until getInputBindings first runs. The has* methods read null as empty and create
	 * nothing. The same holds for the other four list fields.
	 */
	protected IMFAbstractList<InputBinding> inputBindings;

	protected IMFAbstractList<OutputBinding> outputBindings;

	protected IMFAbstractList<UserDefinedParameter> parameters;

	/**
	 * A contained object. setTaskConfig keeps its container and containment-property back-links
	 * consistent with this field.
	 */
	protected TaskConfig taskConfig;

	protected IMFAbstractList<TaskInput> taskInputs;

	protected IMFAbstractList<TaskOutput> taskOutputs;

	protected IIdentity iIdentity;
	

	public boolean isAsynchronous() {
		// The guard throws only when this object is a proxy, is not already being resolved, and
		// resolution through the callback returns false. Because of && short-circuiting, the
		// callback is tried only for a proxy that is not already resolving. A successful callback
		// lets the read go ahead.
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
		return asynchronous;
	}
	
	/**
	 * A proxy is resolved first; an unchanged value then returns and fires no change event.
	 */
	public void setAsynchronous(boolean asynchronous) {
        if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
		if (this.asynchronous == asynchronous) {
			return;
		}
		
        // The old value is captured before the overwrite so the listener receives both values.
        boolean oldVal = this.asynchronous;
		this.asynchronous = asynchronous;
        // The field is updated whether or not a listener is active. Only the notification depends
        // on it.
        if(IMFRuntime.getInstance().isListenerActive()) {
          IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,AbstractTask.Properties.ASYNCHRONOUS,oldVal,asynchronous);        
        }
	}


	/**
	 * Unlike getInputBindings, this never creates the list, so asking about an untouched task
	 * allocates nothing.
	 */
	public boolean hasInputBindings() {
        if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
		return (inputBindings != null && inputBindings.size() > 0);
	}
	
	public List<InputBinding> getInputBindings(){
		
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
	  final IProperty runtimeProperty = AbstractTask.Properties.INPUT_BINDINGS;
	  final IClass runtimeType = null;
	  
		// The list is created lazily and then reused. Callers get the live list, so adding to or
		// removing from it changes the model directly.
		if(this.inputBindings == null){
			this.inputBindings = IListCreator.createBaseList(this, runtimeProperty, runtimeType);
		}	
		return this.inputBindings;
	}
	
	/**
	 * Replaces the contents in place and keeps the same list instance. If the argument is the
	 * current list itself, clear empties it first, so addAll then adds nothing and the list ends
	 * up empty.
	 */
	private void setInputBindings(List<InputBinding> inputBindings) {
		List<InputBinding> currentList = getInputBindings();
		currentList.clear();
		currentList.addAll(inputBindings);
	}
	

	public boolean hasOutputBindings() {
        if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
		// Returns false both for a never-created list and for an empty one.
		return (outputBindings != null && outputBindings.size() > 0);
	}
	
	public List<OutputBinding> getOutputBindings(){
		
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
	  final IProperty runtimeProperty = AbstractTask.Properties.OUTPUT_BINDINGS;
	  final IClass runtimeType = null;
	  
		// Lazily created exactly like the input bindings, with the OUTPUT_BINDINGS property.
		if(this.outputBindings == null){
			this.outputBindings = IListCreator.createBaseList(this, runtimeProperty, runtimeType);
		}	
		return this.outputBindings;
	}
	
	/**
	 * In-place replacement with the same self-argument edge case as setInputBindings.
	 */
	private void setOutputBindings(List<OutputBinding> outputBindings) {
		List<OutputBinding> currentList = getOutputBindings();
		currentList.clear();
		currentList.addAll(outputBindings);
	}
	

	public boolean hasParameters() {
        if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
		// A size check only. It never triggers list creation.
		return (parameters != null && parameters.size() > 0);
	}
	
	public List<UserDefinedParameter> getParameters(){
		
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
	  final IProperty runtimeProperty = AbstractTask.Properties.PARAMETERS;
	  final IClass runtimeType = null;
	  
		// Created on first access and tied to the PARAMETERS property.
		if(this.parameters == null){
			this.parameters = IListCreator.createBaseList(this, runtimeProperty, runtimeType);
		}	
		return this.parameters;
	}
	
	/**
	 * Clears and refills the existing parameter list, leaving the instance held by other callers
	 * valid.
	 */
	private void setParameters(List<UserDefinedParameter> parameters) {
		List<UserDefinedParameter> currentList = getParameters();
		currentList.clear();
		currentList.addAll(parameters);
	}
	

	public TaskConfig getTaskConfig() {
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
		// Returns the stored object, which setTaskConfig has already unwrapped from any delegating
		// wrapper.
		return this.taskConfig;
	}
	
	public void setTaskConfig(TaskConfig taskConfig) {
        if (iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback())
            throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        
        // A delegating wrapper is replaced by its delegatee, so the field and the back-links
        // always refer to the wrapped object itself.
        TaskConfig actualObject = taskConfig;
        if (taskConfig != null && taskConfig instanceof IDelegatedObject) {
            actualObject = (TaskConfig)((IDelegatedObject)taskConfig).getDelegatee();
        }

        // Identity comparison after unwrapping. Passing the current config, or a wrapper around
        // it, returns early with no event and no containment changes.
        if (this.taskConfig == actualObject) {
            return;
        }
                
        
        // A null argument skips the attach block. The old config is still detached below, and the
        // field becomes null.
        if(actualObject != null) {
            IObjectInternal iObjInternal = (IObjectInternal) actualObject;

            // An aggregated object must not be moved into a containment
            if(iObjInternal.iGetAggregator() != null) {
                throw new UnsupportedOperationException(ImfMsg.getText(ImfMsg.CANNOT_MOVE_AGGREGATED_OBJECT_TO_CONTAINMENT));
            }
            // The config's previous owner must let go of it first. If it was held in a collection
            // property, it is removed from that collection. Otherwise the owner's iInverseSet
            // clears the single reference directly.
            IReflectiveObject currentContainer = iObjInternal.iGetContainer();
            IProperty currentContainmentProperty = iObjInternal.iGetContainmentProperty();
      
            // A proxy container is left alone, so its reference is not cleared here.
            if ((currentContainer != null) && (!currentContainer.iIsProxy())) {
                if (currentContainmentProperty != null && currentContainmentProperty.isCollection()) {
                  ((Collection)currentContainer.iGet(currentContainmentProperty)).remove(iObjInternal);
                } else {
                  ((IObjectInternal)currentContainer).iInverseSet(currentContainmentProperty, null);
                }
            }
            // Back-links are set only after any removal from the old owner, so the config ends up
            // owned by this task under TASK_CONFIG.
            iObjInternal.iSetContainer(this);
            iObjInternal.iSetContainmentProperty(AbstractTask.Properties.TASK_CONFIG);
        }
        // The outgoing config loses its back-links. It cannot be the same object as the incoming
        // one, because the early return above handles that case.
        if (this.taskConfig != null) {
            ((IObjectInternal) this.taskConfig).iSetContainer(null);
            ((IObjectInternal) this.taskConfig).iSetContainmentProperty(null);
        }
        
        // The event carries the unwrapped new object, not any wrapper the caller passed in.
        TaskConfig oldVal = this.taskConfig;
        this.taskConfig = actualObject;
        if(IMFRuntime.getInstance().isListenerActive()) {
          IMFRuntime.getInstance().getObjectChangeListener().onPropertyChange(this,AbstractTask.Properties.TASK_CONFIG,oldVal,actualObject);        
        }

	}

	public boolean hasTaskInputs() {
        if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
		// Reports presence without creating the task input list.
		return (taskInputs != null && taskInputs.size() > 0);
	}
	
	public List<TaskInput> getTaskInputs(){
		
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
	  final IProperty runtimeProperty = AbstractTask.Properties.TASK_INPUTS;
	  final IClass runtimeType = null;
	  
		// Lazily created on first request, like the other list properties.
		if(this.taskInputs == null){
			this.taskInputs = IListCreator.createBaseList(this, runtimeProperty, runtimeType);
		}	
		return this.taskInputs;
	}
	
	/**
	 * Private in-place replacement. Passing the current list leaves it empty.
	 */
	private void setTaskInputs(List<TaskInput> taskInputs) {
		List<TaskInput> currentList = getTaskInputs();
		currentList.clear();
		currentList.addAll(taskInputs);
	}
	

	public boolean hasTaskOutputs() {
        if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
		// False for both null and empty task output lists.
		return (taskOutputs != null && taskOutputs.size() > 0);
	}
	
	public List<TaskOutput> getTaskOutputs(){
		
		if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()) {
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
		}
		
	  final IProperty runtimeProperty = AbstractTask.Properties.TASK_OUTPUTS;
	  final IClass runtimeType = null;
	  
		// Created once and then shared, so mutations through the returned list are the model's
		// contents.
		if(this.taskOutputs == null){
			this.taskOutputs = IListCreator.createBaseList(this, runtimeProperty, runtimeType);
		}	
		return this.taskOutputs;
	}
	
	/**
	 * Clears then refills the existing task output list.
	 */
	private void setTaskOutputs(List<TaskOutput> taskOutputs) {
		List<TaskOutput> currentList = getTaskOutputs();
		currentList.clear();
		currentList.addAll(taskOutputs);
	}
	

	/**
	 * Get Identity
	 */
	public IIdentity iGetIdentity() {
		// No proxy check here, so the identity can be read even from an unresolved proxy.
		return this.iIdentity;
	}
	
	/**
	 * Set Identity
	 */
	public void iSetIdentity(IIdentity identity) {
        if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ){
          throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
        // Runs before the assignment, so if it throws, the previous identity stays in place.
        performChecksBeforeSet();
        this.iIdentity = identity;
    }
    
    /**
     * reset Identity
     */
    public void iResetIdentity() {
        if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback() ){
        	throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
        }
		// Unlike iSetIdentity, this does not call performChecksBeforeSet.
		this.iIdentity = null;
    }

    /**
     * iGetIObjectInfo
     */
    public IObjectInfo iGetIObjectInfo() {
    	// Returns the inherited iObjInfo field with no proxy check.
    	return this.iObjInfo;
    }


	/**
	 * Resolves a reflective read by id. For example, ASYNCHRONOUS has id 3, so the call goes to
	 * isAsynchronous and returns a boxed Boolean. List ids return the live list and create it if
	 * needed. A property not in this class's IClass throws before any id is looked at.
	 */
	@Override
	public Object iGet(IProperty iProperty) {
    	
		if(this.iGetIClass().containsIProperty(iProperty)){
			int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
			// Ids 0 and 1 belong to the superclass's properties.
			if(propertyId < 2){
				return super.iGet(iProperty);
			}
			switch(((IPropertyInternal)iProperty).getPropertyId()){
			case 2 :
				return getName();

			case 3 :
				return isAsynchronous();

			case 4 :
				return getInputBindings();

			case 5 :
				return getOutputBindings();

			case 6 :
				return getParameters();

			case 7 :
				return getTaskConfig();

			case 8 :
				return getTaskInputs();

			case 9 :
				return getTaskOutputs();

			default: {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
				new Object[] {iProperty.getName(),this.iGetIClass()});
			

			}
			}

		} else {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(),this.iGetIClass().getQualifiedName()});

		}
	}

	/**
	 * The same dispatch as iGet. The encrypted flag is forwarded only for ids 0 and 1, and is
	 * ignored for ids 2 to 9.
	 */
	@Override
	public Object iGet(IProperty iProperty, boolean encrypted) {
    	
		if(this.iGetIClass().containsIProperty(iProperty)){
			int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
			if(propertyId < 2){
				return super.iGet(iProperty,encrypted);
			}
			switch(((IPropertyInternal)iProperty).getPropertyId()){
			case 2 :
				return getName();

			case 3 :
				return isAsynchronous();

			case 4 :
				return getInputBindings();

			case 5 :
				return getOutputBindings();

			case 6 :
				return getParameters();

			case 7 :
				return getTaskConfig();

			case 8 :
				return getTaskInputs();

			case 9 :
				return getTaskOutputs();

			default: {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
				new Object[] {iProperty.getName(),this.iGetIClass()});
			

			}
			}

		} else {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(),this.iGetIClass().getQualifiedName()});

		}
	}

	/**
	 * Answers only for the collection ids 4, 5, 6, 8 and 9, without creating lists. A scalar id
	 * such as 3 (asynchronous) or 7 (task config) reaches the default branch and throws the
	 * non-collection message.
	 */
	@Override
	public boolean iHasItems(IProperty iProperty) {
    	
		if(this.iGetIClass().containsIProperty(iProperty)){
            // An unresolved proxy that is not being resolved cannot be queried
            if(iIsProxy() && !isResolvingProxy() && !resolveProxyUsingCallback()){
            	throw new UnresolvedProxyException(ImfMsg.GETTERS_AND_SETTERS_NOT_PERMITTED_ON_PROXY_OBJECT);
            }
			int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
			// Superclass properties are delegated only after the proxy check above has passed.
			if(propertyId < 2){
				return super.iHasItems(iProperty);
			}
			switch(((IPropertyInternal)iProperty).getPropertyId()){
			case 4 :
				return hasInputBindings();

			case 5 :
				return hasOutputBindings();

			case 6 :
				return hasParameters();

			case 8 :
				return hasTaskInputs();

			case 9 :
				return hasTaskOutputs();

			default: {
			throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class,
				new Object[] {iProperty.getName(),this.iGetIClass()});
			

			}
			}

		} else {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(),this.iGetIClass().getQualifiedName()});

		}
	}
	
	/**
	 * Writes scalar properties through their typed setters, so proxy checks, containment handling
	 * and change events all apply. Collection ids cannot be replaced wholesale and throw. Callers
	 * change them through the list that iGet returns.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void iSet(IProperty iProperty, Object newValue) {
		if (this.iGetIClass().containsIProperty(iProperty)){
			int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
			if(propertyId < 2){
				super.iSet(iProperty, newValue);
			} else {
				switch(((IPropertyInternal)iProperty).getPropertyId()){
				case 2 : {
					setName((String)newValue);
				}
				break;

				case 3 : {
					// The flag is a primitive, so null is rejected up front rather than failing on
					// unboxing. A value that is not a Boolean fails with a ClassCastException.
					if(newValue == null){
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] {iProperty.getName(),this.iGetIClass()});
					}
					setAsynchronous(((Boolean)newValue).booleanValue());
				}
				break;

				case 4 : {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[] {iProperty.getName(),this.iGetIClass()});
				}
				

				case 5 : {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[] {iProperty.getName(),this.iGetIClass()});
				}
				

				case 6 : {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[] {iProperty.getName(),this.iGetIClass()});
				}
				

				case 7 : {
					// Null is allowed here and detaches the current config through setTaskConfig.
					setTaskConfig((TaskConfig)newValue);
				}
				break;

				case 8 : {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[] {iProperty.getName(),this.iGetIClass()});
				}
				

				case 9 : {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[] {iProperty.getName(),this.iGetIClass()});
				}
				

				default: {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(),this.iGetIClass()});
				

				}
				}
			}

		} else {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(),this.iGetIClass().getQualifiedName()});

		}
	}

	/**
	 * Identical to the two-argument iSet, except that the encrypted flag is passed on for
	 * superclass ids 0 and 1.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void iSet(IProperty iProperty, Object newValue, boolean encrypted) {
		if (this.iGetIClass().containsIProperty(iProperty)){
			int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
			if(propertyId < 2){
				super.iSet(iProperty, newValue, encrypted);
			} else {
				switch(((IPropertyInternal)iProperty).getPropertyId()){
				case 2 : {
					setName((String)newValue);
				}
				break;

				case 3 : {
					// The same null guard as in iSet. The encrypted flag has no effect on this
					// property.
					if(newValue == null){
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.MANDATORY_PROPERTY_property_OF_class_CANNOT_BE_SET_TO_NULL,
						new Object[] {iProperty.getName(),this.iGetIClass()});
					}
					setAsynchronous(((Boolean)newValue).booleanValue());
				}
				break;

				case 4 : {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[] {iProperty.getName(),this.iGetIClass()});
				}
				

				case 5 : {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[] {iProperty.getName(),this.iGetIClass()});
				}
				

				case 6 : {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[] {iProperty.getName(),this.iGetIClass()});
				}
				

				case 7 : {
					// Goes through setTaskConfig, so containment is reassigned exactly as in a
					// typed call.
					setTaskConfig((TaskConfig)newValue);
				}
				break;

				case 8 : {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[] {iProperty.getName(),this.iGetIClass()});
				}
				

				case 9 : {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[] {iProperty.getName(),this.iGetIClass()});
				}
				

				default: {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(),this.iGetIClass()});
				

				}
				}
			}

		} else {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(),this.iGetIClass().getQualifiedName()});

		}
	}

	/**
	 * Writes fields directly, with no proxy check, no change event and no containment bookkeeping.
	 * setTaskConfig calls it on a config's previous owner to clear that owner's reference.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void iInverseSet(IProperty iProperty, Object newValue) {
		if (this.iGetIClass().containsIProperty(iProperty)){
			int propertyId = ((IPropertyInternal)iProperty).getPropertyId();
			if(propertyId < 2){
				super.iInverseSet(iProperty, newValue);
			} else {
				switch(((IPropertyInternal)iProperty).getPropertyId()){
				case 2 : {
					// Assigns the inherited name field directly, bypassing setName.
					this.name = (String)newValue;
				}
				break;

				case 3 : {
					// There is no null guard here, so a null value fails when it is unboxed.
					this.asynchronous = ((Boolean)newValue).booleanValue();
				}
				break;

				case 4 : {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[] {iProperty.getName(),this.iGetIClass()});
				}
				

				case 5 : {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[] {iProperty.getName(),this.iGetIClass()});
				}
				

				case 6 : {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[] {iProperty.getName(),this.iGetIClass()});
				}
				

				case 7 : {
					// A raw assignment. Unlike setTaskConfig, it neither unwraps a delegate nor
					// updates the config's back-links.
					this.taskConfig = (TaskConfig)newValue;
				}
				break;

				case 8 : {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[] {iProperty.getName(),this.iGetIClass()});
				}
				

				case 9 : {
					throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_COLLECTION_collection_OF_CLASS_class,
						new Object[] {iProperty.getName(),this.iGetIClass()});
				}
				

				default: {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(),this.iGetIClass()});
				

				}
				}
			}

		} else {
				throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
					new Object[] {iProperty.getName(),this.iGetIClass().getQualifiedName()});

		}
	}
	
	@Override
	public String toString() {
	    StringBuilder sb = new StringBuilder();
	    // Built from the interface name and hashCode only. Reading no fields means printing an
	    // unresolved proxy does not trip the proxy guard, giving text such as
	    // com.valmeto.metadata.common.task.AbstractTask[12345].
	    sb.append(AbstractTask.class.getName()).append('[');
	    sb.append(hashCode());
	    sb.append(']');
	    return sb.toString();
	}
	
	/**
	 * Assigns each Properties constant from the AbstractTask IClass's property list by position.
	 * Indexes 0 and 1 are not assigned here, which matches the reflective methods handing those
	 * ids to the superclass. The list is fetched again for each of the eight lookups.
	 */
	public static void initIProperties(){
		PROPERTY_ID = 2;
		AbstractTask.Properties.NAME = (IProperty)TaskIPackage.I_INSTANCE.getAbstractTaskIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 3;
		AbstractTask.Properties.ASYNCHRONOUS = (IProperty)TaskIPackage.I_INSTANCE.getAbstractTaskIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 4;
		AbstractTask.Properties.INPUT_BINDINGS = (IProperty)TaskIPackage.I_INSTANCE.getAbstractTaskIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 5;
		AbstractTask.Properties.OUTPUT_BINDINGS = (IProperty)TaskIPackage.I_INSTANCE.getAbstractTaskIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 6;
		AbstractTask.Properties.PARAMETERS = (IProperty)TaskIPackage.I_INSTANCE.getAbstractTaskIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 7;
		AbstractTask.Properties.TASK_CONFIG = (IProperty)TaskIPackage.I_INSTANCE.getAbstractTaskIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 8;
		AbstractTask.Properties.TASK_INPUTS = (IProperty)TaskIPackage.I_INSTANCE.getAbstractTaskIClass().getAllProperties(true).get(PROPERTY_ID);
		PROPERTY_ID = 9;
		// The last index read is 9. A new property would need a matching case in every reflective
		// switch.
		AbstractTask.Properties.TASK_OUTPUTS = (IProperty)TaskIPackage.I_INSTANCE.getAbstractTaskIClass().getAllProperties(true).get(PROPERTY_ID);
	}
}
