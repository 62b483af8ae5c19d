/*
 * Builds and registers the runtime metadata for the task model package: six class descriptors, the
 * properties of three of them, their supertypes, and validation annotations on each name property.
 * Instances are made only inside init(), which, under the runtime's registry lock, either returns
 * the package already registered or builds one by calling createPackageContents, then
 * initializePackageContents, then registering it. createPackageContents allocates the class and
 * property objects from the integer id constants. initializePackageContents then links supertypes,
 * fills in names, types, bounds and comments, and attaches annotations, finding each property
 * again by those same ids. Each build step has its own flag, so calling it again does nothing.
 */
package com.valmeto.metadata.common.task.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.LengthType;
import com.valmeto.imf.annotations.constraints.impl.LengthImpl;
import com.valmeto.imf.annotations.constraints.impl.PatternImpl;
import com.valmeto.imf.annotations.constraints.impl.PersistenceImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IModelElement;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.impl.IcoreIPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.annotation.AnnotationIPackage;
import com.valmeto.metadata.common.annotation.impl.InvalidCharactersImpl;
import com.valmeto.metadata.common.annotation.impl.ReservedKeywordsImpl;
import com.valmeto.metadata.common.binding.BindingIPackage;
import com.valmeto.metadata.common.binding.impl.BindingIPackageImpl;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.parameter.ParameterIPackage;
import com.valmeto.metadata.common.parameter.impl.ParameterIPackageImpl;
import com.valmeto.metadata.common.property.PropertyIPackage;
import com.valmeto.metadata.common.property.impl.PropertyIPackageImpl;
import com.valmeto.metadata.common.task.TaskIFactory;
import com.valmeto.metadata.common.task.TaskIPackage;
import com.valmeto.metadata.common.types.TypesIPackage;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.common.variable.VariableIPackage;
import com.valmeto.metadata.common.variable.impl.VariableIPackageImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 */
public final class TaskIPackageImpl extends IPackageImpl implements TaskIPackage
{
	private static final long serialVersionUID = 2199544265963410812L;
    
    /**
     * Returned by getGeneratedWithIMFVersion; it is separate from the package version "1.1.0" that
     * the constructor sets.
     */
    private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";
    
    /**
     * The logger is named after IPackageImpl, not this class, so the FINE trace messages from init
     * and both build steps are switched on or off through that logger name's configuration.
     */
    private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());

    /*
     * Class ids, property ids and feature counts of the classes in this package
     */
    /* Class 1 of 6*/ public static final int TASK_CONFIG = 0;
    /* Class 1 of 6*/ public static final int TASK_CONFIG_FEATURE_COUNT = 0;
    /* Class 2 of 6*/ public static final int ABSTRACT_CATCHABLE_EVENT_INFO = 1;
    /* Class 2 of 6*/ public static final int ABSTRACT_CATCHABLE_EVENT_INFO__NAME_ = 2;
    /* Class 2 of 6*/ public static final int ABSTRACT_CATCHABLE_EVENT_INFO_FEATURE_COUNT = 3;
    /* Class 3 of 6*/ public static final int ABSTRACT_TASK = 2;
    /* Class 3 of 6*/ public static final int ABSTRACT_TASK__NAME_ = 2;
    /* Class 3 of 6*/ public static final int ABSTRACT_TASK__ASYNCHRONOUS = 3;
    /* Class 3 of 6*/ public static final int ABSTRACT_TASK__INPUT_BINDINGS = 4;
    /* Class 3 of 6*/ public static final int ABSTRACT_TASK__OUTPUT_BINDINGS = 5;
    /* Class 3 of 6*/ public static final int ABSTRACT_TASK__PARAMETERS = 6;
    /* Class 3 of 6*/ public static final int ABSTRACT_TASK__TASK_CONFIG = 7;
    /* Class 3 of 6*/ public static final int ABSTRACT_TASK__TASK_INPUTS = 8;
    /* Class 3 of 6*/ public static final int ABSTRACT_TASK__TASK_OUTPUTS = 9;
    /* Class 3 of 6*/ public static final int ABSTRACT_TASK_FEATURE_COUNT = 10;
    /* Class 4 of 6*/ public static final int ABSTRACT_THROWABLE_EVENT_INFO = 3;
    /* Class 4 of 6*/ public static final int ABSTRACT_THROWABLE_EVENT_INFO__NAME_ = 2;
    /* Class 4 of 6*/ public static final int ABSTRACT_THROWABLE_EVENT_INFO_FEATURE_COUNT = 3;
    /* Class 5 of 6*/ public static final int ABSTRACT_EVENT_TASK = 4;
    /* Class 5 of 6*/ public static final int ABSTRACT_EVENT_TASK_FEATURE_COUNT = 10;
    /* Class 6 of 6*/ public static final int ABSTRACT_GATEWAY_TASK = 5;
    /* Class 6 of 6*/ public static final int ABSTRACT_GATEWAY_TASK_FEATURE_COUNT = 10;

	
    /**
     * One descriptor per class id, all null until createPackageContents runs; the getters below
     * return these fields as they are, so they give null for a package not obtained through
     * init().
     */
    private IClass taskConfigIClass = null;
    private IClass abstractCatchableEventInfoIClass = null;
    private IClass abstractTaskIClass = null;
    private IClass abstractThrowableEventInfoIClass = null;
    private IClass abstractEventTaskIClass = null;
    private IClass abstractGatewayTaskIClass = null;
    
    /**
     * Listed all external packages which may be needed
     */
    private static BindingIPackageImpl theComValmetoMetadataCommonBindingIPackage = (BindingIPackageImpl) BindingIPackage.I_INSTANCE;
    /**
     * These casts run when this class is loaded, so each listed package's I_INSTANCE is read then,
     * and an instance that is not of the named Impl type fails here with ClassCastException. Of
     * these, initClasses reads the binding and parameter packages to type properties.
     */
    private static TypesIPackageImpl theComValmetoMetadataCommonTypesIPackage = (TypesIPackageImpl)TypesIPackage.I_INSTANCE;
    private static IcoreIPackageImpl theComValmetoImfIcoreIPackage = (IcoreIPackageImpl)IcoreIPackage.I_INSTANCE;
    private static ParameterIPackageImpl theComValmetoMetadataCommonParameterIPackage = (ParameterIPackageImpl)ParameterIPackage.I_INSTANCE;
    private static VariableIPackageImpl theComValmetoMetadataCommonVariableIPackage = (VariableIPackageImpl)VariableIPackage.I_INSTANCE;
    private static PropertyIPackageImpl theComValmetoMetadataCommonPropertyIPackage = (PropertyIPackageImpl)PropertyIPackage.I_INSTANCE;
    private static CoreIPackageImpl theComValmetoMetadataCommonCoreIPackage = (CoreIPackageImpl)CoreIPackage.I_INSTANCE;

    /**
     * Creates an instance of the model <b>Package</b>. <!--
     * begin-user-doc --> This method is for internal use only. <!-- end-user-doc -->
     * 
     */
    private TaskIPackageImpl() 
    {
        // The factory handed to the superclass is the same singleton that getFactory returns and
        // that initializePackageContents sets again through setFactory.
        super(TaskIFactory.I_INSTANCE);
        // Version of the task model package itself, distinct from the IMF generator version
        // constant above.
        setVersion("1.1.0");
       
    }
    
    /**
     * 
     * This method is for internal use only.
     * 
     * @return The registered package instance.
     * 
     */
    public static TaskIPackage init() 
    {
    // The whole of init runs under the runtime-wide registry lock, so the registration check, the
    // build and the registration act as one step and two racing threads cannot each build and
    // register an instance.
    synchronized(IMFRuntime.getInstance().getIMFRegistryLockObject()) {
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.task.TaskIPackage: enter 'init()'");
        
        // Obtain or create and register package
        IMFRuntime imfRuntime = IMFRuntime.getInstance();
        // A package already registered under this name short-circuits the build, and the stored
        // package is cast to TaskIPackage; anything of another type registered under the name
        // fails that cast.
        if (imfRuntime.isPackageRegistered("com.valmeto.metadata.common.task")) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.task.TaskIPackage: already initialized");
            return (TaskIPackage) imfRuntime.getIPackageForName("com.valmeto.metadata.common.task");
        }
        
        // Creation must run before initialization: initializePackageContents dereferences the
        // class fields that createPackageContents fills, and would fail on null fields otherwise.
        TaskIPackageImpl theComValmetoMetadataCommonTaskIPackage = new TaskIPackageImpl();

        // Create package meta-data objects
        theComValmetoMetadataCommonTaskIPackage.createPackageContents();

        // Initialize created meta-data
        theComValmetoMetadataCommonTaskIPackage.initializePackageContents();

        // Register package
        imfRuntime.registerPackage(theComValmetoMetadataCommonTaskIPackage);

        // Registration happens only after both build steps, so a later init call under the lock
        // always finds a fully built package.
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.task.TaskIPackage: exit 'init()'");

        // Later init calls get this same object back from the registry rather than a new one.
        return theComValmetoMetadataCommonTaskIPackage;
    }
    }
    
    /**
    *
    * {@inheritDoc}
    */
    public String getGeneratedWithIMFVersion() 
    {
        return GENERATED_WITH_IMF_VERSION;
    }    
    
    /**
     * {@inheritDoc}
     */

    public IClass getTaskConfigIClass()
    {
    	return taskConfigIClass;
    }
    /**
     * {@inheritDoc}
     */

    public IClass getAbstractCatchableEventInfoIClass()
    {
    	return abstractCatchableEventInfoIClass;
    }
    /**
     * {@inheritDoc}
     */

    public IClass getAbstractTaskIClass()
    {
    	return abstractTaskIClass;
    }
    /**
     * {@inheritDoc}
     */

    public IClass getAbstractThrowableEventInfoIClass()
    {
    	return abstractThrowableEventInfoIClass;
    }
    /**
     * {@inheritDoc}
     */

    public IClass getAbstractEventTaskIClass()
    {
    	return abstractEventTaskIClass;
    }
    /**
     * {@inheritDoc}
     */

    public IClass getAbstractGatewayTaskIClass()
    {
    	return abstractGatewayTaskIClass;
    }
    
    /**
     * {@inheritDoc}
     */

    public IFactory getFactory()
    {
    	// Returns the singleton directly instead of a stored field, so it answers even before the
    	// package is initialized.
    	return TaskIFactory.I_INSTANCE;
    }
    
    public String getQualifiedName()
    {
    	// init checks registration with this same literal, and initializePackageContents uses this
    	// method's result as the package identity, so a rename has to keep all of them equal.
    	return "com.valmeto.metadata.common.task";
    }
    
    /**
     * Guards createPackageContents. It is set before any descriptor is built, so if building
     * throws partway, later calls return early and leave the remaining fields null.
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-data objects for the package. This method is guarded to have no effect on
     * any invocation but its first. <!-- begin-user-doc --> This method is for internal use only.
     * <!-- end-user-doc -->
     * @see #init()
     */
    public void createPackageContents() 
    {
        
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.task.TaskIPackage: enter 'createPackageContents()'");
        
        // A repeated call only logs and returns; the descriptors built the first time are kept,
        // not replaced.
        if (isCreated) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.task.TaskIPackage: already created");
            return;
        }
        isCreated = true;

        // Create classes and their properties
		this.taskConfigIClass = createIClass(TASK_CONFIG);
		
		this.abstractCatchableEventInfoIClass = createIClass(ABSTRACT_CATCHABLE_EVENT_INFO);
		// The id given here is used later as the index into getAllProperties(true), so property
		// ids start at 2 rather than 0 and each FEATURE_COUNT is the last id plus one:
		// AbstractTask uses ids 2 through 9 and has a count of 10.
		createIProperty(abstractCatchableEventInfoIClass, ABSTRACT_CATCHABLE_EVENT_INFO__NAME_);
		
		// One createIProperty call per AbstractTask constant, ids 2 through 9, matching the eight
		// initIProperty calls in initClasses.
		this.abstractTaskIClass = createIClass(ABSTRACT_TASK);
		createIProperty(abstractTaskIClass, ABSTRACT_TASK__NAME_);
		createIProperty(abstractTaskIClass, ABSTRACT_TASK__ASYNCHRONOUS);
		createIProperty(abstractTaskIClass, ABSTRACT_TASK__INPUT_BINDINGS);
		createIProperty(abstractTaskIClass, ABSTRACT_TASK__OUTPUT_BINDINGS);
		createIProperty(abstractTaskIClass, ABSTRACT_TASK__PARAMETERS);
		createIProperty(abstractTaskIClass, ABSTRACT_TASK__TASK_CONFIG);
		createIProperty(abstractTaskIClass, ABSTRACT_TASK__TASK_INPUTS);
		createIProperty(abstractTaskIClass, ABSTRACT_TASK__TASK_OUTPUTS);
		
		this.abstractThrowableEventInfoIClass = createIClass(ABSTRACT_THROWABLE_EVENT_INFO);
		createIProperty(abstractThrowableEventInfoIClass, ABSTRACT_THROWABLE_EVENT_INFO__NAME_);
		
		// AbstractEventTask and AbstractGatewayTask get no properties of their own; their feature
		// count of 10 equals AbstractTask's because addSuperTypesToClasses makes AbstractTask
		// their superclass.
		this.abstractEventTaskIClass = createIClass(ABSTRACT_EVENT_TASK);
		
		this.abstractGatewayTaskIClass = createIClass(ABSTRACT_GATEWAY_TASK);
		    
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.task.TaskIPackage: exit 'createPackageContents()'");
    }

    /**
     * Guards initializePackageContents in the same way isCreated guards creation.
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-data. This method is guarded to have
     * no affect on any invocation but its first. <!-- begin-user-doc --> This method is for internal
     * use only. <!-- end-user-doc -->
     * @see #init()
     */
    public void initializePackageContents() 
    {
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.task.TaskIPackage: enter 'initializePackageContents()'");
        
        if (isInitialized) {
            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.task.TaskIPackage: already initialized");
            return;
        }
        // Set before the work runs, so a failure partway leaves the flag set and later calls do
        // not retry.
        isInitialized = true;

        // Set package properties.
        setName("task");
        // The prefix followed by the name "task" spells the same string that getQualifiedName
        // returns.
        setNsPrefix("com.valmeto.metadata.common");
        setComment("");

        iSetIdentity(getQualifiedName());
        
        // Supertypes are linked before initClasses and the annotation step, and both of those
        // fetch properties from getAllProperties(true) by id. This class creates no property at
        // ids 0 or 1, so those lookups rely on the list holding entries ahead of each class's own
        // properties.
        addSuperTypesToClasses();
        initClasses();
        setFactory(TaskIFactory.I_INSTANCE);
        // Annotation targets are set up before any annotation is attached; both steps run after
        // initClasses, once the properties have their types and names.
        initAnnotationTargets();
        initAnnotationsForAllElements();
        LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.task.TaskIPackage: exit 'initializePackageContents()'");
    }

    /**
     * Add Super Type to all classes
     */
    private void addSuperTypesToClasses()
    {
    	// The asserts run only with assertions enabled; without them, a descriptor that is not an
    	// IClassInternal fails at the cast with ClassCastException rather than AssertionError.
    	assert abstractCatchableEventInfoIClass instanceof IClassInternal;
    	((IClassInternal)this.abstractCatchableEventInfoIClass).setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());
    	assert abstractTaskIClass instanceof IClassInternal;
    	((IClassInternal)this.abstractTaskIClass).setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());
    	assert abstractThrowableEventInfoIClass instanceof IClassInternal;
    	((IClassInternal)this.abstractThrowableEventInfoIClass).setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());
    	// The event and gateway task classes extend AbstractTask, not the named element class,
    	// which is how they pick up its ten features without declaring any. TaskConfig is the one
    	// class given no superclass here.
    	assert abstractEventTaskIClass instanceof IClassInternal;
    	((IClassInternal)this.abstractEventTaskIClass).setSuperClass(getAbstractTaskIClass());
    	assert abstractGatewayTaskIClass instanceof IClassInternal;
    	((IClassInternal)this.abstractGatewayTaskIClass).setSuperClass(getAbstractTaskIClass());
    }
    
    private void initClasses()
    {
		// TaskConfig has no properties; it serves as the type of AbstractTask's taskConfig
		// property set up below.
		initIClass(taskConfigIClass, "TaskConfig", true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		
		initIClass(abstractCatchableEventInfoIClass, "AbstractCatchableEventInfo", 
					true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		// The name property is a required single string with default "" and bounds 1 and 1; the
		// same arguments repeat for the name properties of AbstractTask and
		// AbstractThrowableEventInfo.
		initIProperty((IProperty) abstractCatchableEventInfoIClass.getAllProperties(true)
		           .get(ABSTRACT_CATCHABLE_EVENT_INFO__NAME_), ICoreDatatypes.I_STRING,
		           "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, 
		           "name", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		
		// AbstractTask, AbstractEventTask and AbstractGatewayTask pass IS_FIRST_CLASS, while
		// TaskConfig and the two event info classes pass IS_SECOND_CLASS.
		initIClass(abstractTaskIClass, "AbstractTask", 
					true, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty((IProperty) abstractTaskIClass.getAllProperties(true)
		           .get(ABSTRACT_TASK__NAME_), ICoreDatatypes.I_STRING,
		           "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, 
		           "name", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		// asynchronous is a required boolean defaulting to false; the text argument is stored as
		// the property's comment.
		initIProperty((IProperty) abstractTaskIClass.getAllProperties(true)
		        .get(ABSTRACT_TASK__ASYNCHRONOUS), ICoreDatatypes.I_BOOLEAN,
		        "asynchronous",  false, 1, 1, null, true, IS_NO, IS_NOT_REFERABLE, false, false, 
		        "", IS_FINALREDEFINE, " Specifies whether or not the task supports asynchronous execution \n", false, false, false, false, false, false, null);
		// The binding collections use bounds 0 and -1 where the single-valued properties use 1 and
		// 1. Their element types are read from the binding package's class getters at this point,
		// so that package's descriptors must already exist.
		initIProperty((IProperty) abstractTaskIClass.getAllProperties(true)
		        .get(ABSTRACT_TASK__INPUT_BINDINGS),
				theComValmetoMetadataCommonBindingIPackage.getInputBindingIClass(), 
				"inputBindings",  DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, 
				false, true, "", IS_FINALREDEFINE, " This collection will not be used in the non-reusable case\n", false, false, false, false, false, false, null);
		initIProperty((IProperty) abstractTaskIClass.getAllProperties(true)
		        .get(ABSTRACT_TASK__OUTPUT_BINDINGS),
				theComValmetoMetadataCommonBindingIPackage.getOutputBindingIClass(), 
				"outputBindings",  DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, 
				false, true, "", IS_FINALREDEFINE, " This collection will not be used in the non-reusable case\n", false, false, false, false, false, false, null);
		// parameters is typed by the parameter package's user-defined parameter class and differs
		// from the binding collections in the flag just before its empty string argument: false
		// here, true there.
		initIProperty((IProperty) abstractTaskIClass.getAllProperties(true)
		        .get(ABSTRACT_TASK__PARAMETERS),
				theComValmetoMetadataCommonParameterIPackage.getUserDefinedParameterIClass(), 
				"parameters",  DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, 
				false, false, "", IS_FINALREDEFINE, " Parameters stored in this collection are only for metadata parameters on this task for when the task is reusable\n", false, false, false, false, false, false, null);
		// taskConfig has bounds 1 and 1 and points at this package's own TaskConfig descriptor.
		// Apart from name, it is the only AbstractTask property passed IS_REDEFINABLE instead of
		// IS_FINALREDEFINE.
		initIProperty((IProperty) abstractTaskIClass.getAllProperties(true)
		        .get(ABSTRACT_TASK__TASK_CONFIG),
				getTaskConfigIClass(), 
				"taskConfig",  DEFAULT_PROPERTY_VALUE, 1, 1, null, true, IS_NO, IS_INTERNAL, 
				false, false, "", IS_REDEFINABLE, " This property will contain boxed properties\n", false, false, false, false, false, false, null);
		initIProperty((IProperty) abstractTaskIClass.getAllProperties(true)
		        .get(ABSTRACT_TASK__TASK_INPUTS),
				theComValmetoMetadataCommonBindingIPackage.getTaskInputIClass(), 
				"taskInputs",  DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, 
				false, true, "", IS_FINALREDEFINE, " This collection will not be used in the non-reusable case\n", false, false, false, false, false, false, null);
		initIProperty((IProperty) abstractTaskIClass.getAllProperties(true)
		        .get(ABSTRACT_TASK__TASK_OUTPUTS),
				theComValmetoMetadataCommonBindingIPackage.getTaskOutputIClass(), 
				"taskOutputs",  DEFAULT_PROPERTY_VALUE, 0, -1, null, true, IS_NO, IS_INTERNAL, 
				false, true, "", IS_FINALREDEFINE, " This collection will not be used in the non-reusable case\n", false, false, false, false, false, false, null);
		
		initIClass(abstractThrowableEventInfoIClass, "AbstractThrowableEventInfo", 
					true, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty((IProperty) abstractThrowableEventInfoIClass.getAllProperties(true)
		           .get(ABSTRACT_THROWABLE_EVENT_INFO__NAME_), ICoreDatatypes.I_STRING,
		           "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, 
		           "name", IS_REDEFINABLE, "", false, false, false, false, false, false, null);
		
		initIClass(abstractEventTaskIClass, "AbstractEventTask", 
					true, IS_FIRST_CLASS, IS_EXTERNAL, false, false, "", false, false, false);
		
		// The long text argument is stored as the class comment of AbstractGatewayTask; it has no
		// effect on the class's structure.
		initIClass(abstractGatewayTaskIClass, "AbstractGatewayTask", 
					true, IS_FIRST_CLASS, IS_EXTERNAL, false, false, " The model for the abstract GatewayTask.\n All gateway tasks should inherit from this class.\n\n\n MODIFICATIONS\n 1.0.0\tjdoe\t\t10/19/2011\t\tIntroduced the model\n", false, false, false);
		

    }

    private void initEnums()
    {
    }

    /**
     * Intializes all AnnotationTargets for the annotations for this package
     */
    private void initAnnotationTargets()
    {
    }
    
    /**
     * Intializes all annotations for all  Elements for this package
     */
    private void initAnnotationsForAllElements()
    {
        {
            // Each name property gets five annotations, always in this order: pattern, invalid
            // characters, reserved keywords, length and persistence size. Every block builds a
            // fresh annotation object, binds it to its metaclass with iSetIClass, sets its values
            // and attaches it, so no annotation instance is shared between properties.
            PatternImpl annotation = new PatternImpl();
            annotation.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPatternIClass());
            // Read as a java.util.regex pattern, each bracket is a union. The first character is
            // either outside digits, punctuation, control and whitespace, or one of #, @ and _;
            // later characters follow the same rule but may also be digits. So "a1" and "_x"
            // match, while "1a" and "a-b" do not.
            annotation.setRegex("[[^0-9\\p{Punct}\\p{Cntrl}\\s][#@_]][[^\\p{Punct}\\p{Cntrl}\\s][#@_]]*");
              addAnnotationToElement((IModelElement)this.abstractCatchableEventInfoIClass.getAllProperties(true).get(ABSTRACT_CATCHABLE_EVENT_INFO__NAME_),
                                                          annotation);        }        {
            InvalidCharactersImpl annotation = new InvalidCharactersImpl();
            annotation.iSetIClass(AnnotationIPackage.I_INSTANCE.getInvalidCharactersIClass());
            // One character class made of control characters, whitespace and a list of hex-escaped
            // characters; the string is stored as given.
            annotation.setCharacters("[\\p{Cntrl}\\s\\x21\\x22\\x24\\x25\\x26\\x27\\x28\\x29\\x2A\\x2B\\x2C\\x2D\\x2E\\x2F\\x3A\\x3B\\x3C\\x3D\\x3E\\x3F\\x5B\\x5C\\x5D\\x5E\\x60\\x7B\\x7C\\x7D\\x7E]");
              addAnnotationToElement((IModelElement)this.abstractCatchableEventInfoIClass.getAllProperties(true).get(ABSTRACT_CATCHABLE_EVENT_INFO__NAME_),
                                                          annotation);        }        {
            ReservedKeywordsImpl annotation = new ReservedKeywordsImpl();
            annotation.iSetIClass(AnnotationIPackage.I_INSTANCE.getReservedKeywordsIClass());
            // Fourteen keywords held in one string, with | between alternatives.
            annotation.setKeywords("AND|OR|NOT|PROC_RESULT|SPOUTPUT|NULL|TRUE|FALSE|DD_INSERT|DD_UPDATE|DD_DELETE|DD_REJECT|SYSDATE|SESSSTARTTIME");
              addAnnotationToElement((IModelElement)this.abstractCatchableEventInfoIClass.getAllProperties(true).get(ABSTRACT_CATCHABLE_EVENT_INFO__NAME_),
                                                          annotation);        }        {
            // Length bounds of 0 to 4000 with the OBJECT_NAME length type; the persistence
            // annotation that follows sets a separate size of 128.
            LengthImpl annotation = new LengthImpl();
            annotation.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            annotation.setLengthType(LengthType.OBJECT_NAME);
            annotation.setMax(4000);
            annotation.setMin(0);
              addAnnotationToElement((IModelElement)this.abstractCatchableEventInfoIClass.getAllProperties(true).get(ABSTRACT_CATCHABLE_EVENT_INFO__NAME_),
                                                          annotation);        }        {
            PersistenceImpl annotation = new PersistenceImpl();
            annotation.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            annotation.setSize(128);
              addAnnotationToElement((IModelElement)this.abstractCatchableEventInfoIClass.getAllProperties(true).get(ABSTRACT_CATCHABLE_EVENT_INFO__NAME_),
                                                          annotation);        }        {
            // The same five annotations, with identical values, for AbstractTask's name.
            // AbstractEventTask and AbstractGatewayTask get no annotation blocks of their own
            // here.
            PatternImpl annotation = new PatternImpl();
            annotation.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPatternIClass());
            annotation.setRegex("[[^0-9\\p{Punct}\\p{Cntrl}\\s][#@_]][[^\\p{Punct}\\p{Cntrl}\\s][#@_]]*");
              addAnnotationToElement((IModelElement)this.abstractTaskIClass.getAllProperties(true).get(ABSTRACT_TASK__NAME_),
                                                          annotation);        }        {
            InvalidCharactersImpl annotation = new InvalidCharactersImpl();
            annotation.iSetIClass(AnnotationIPackage.I_INSTANCE.getInvalidCharactersIClass());
            annotation.setCharacters("[\\p{Cntrl}\\s\\x21\\x22\\x24\\x25\\x26\\x27\\x28\\x29\\x2A\\x2B\\x2C\\x2D\\x2E\\x2F\\x3A\\x3B\\x3C\\x3D\\x3E\\x3F\\x5B\\x5C\\x5D\\x5E\\x60\\x7B\\x7C\\x7D\\x7E]");
              addAnnotationToElement((IModelElement)this.abstractTaskIClass.getAllProperties(true).get(ABSTRACT_TASK__NAME_),
                                                          annotation);        }        {
            ReservedKeywordsImpl annotation = new ReservedKeywordsImpl();
            annotation.iSetIClass(AnnotationIPackage.I_INSTANCE.getReservedKeywordsIClass());
            annotation.setKeywords("AND|OR|NOT|PROC_RESULT|SPOUTPUT|NULL|TRUE|FALSE|DD_INSERT|DD_UPDATE|DD_DELETE|DD_REJECT|SYSDATE|SESSSTARTTIME");
              addAnnotationToElement((IModelElement)this.abstractTaskIClass.getAllProperties(true).get(ABSTRACT_TASK__NAME_),
                                                          annotation);        }        {
            LengthImpl annotation = new LengthImpl();
            annotation.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            annotation.setLengthType(LengthType.OBJECT_NAME);
            annotation.setMax(4000);
            annotation.setMin(0);
              addAnnotationToElement((IModelElement)this.abstractTaskIClass.getAllProperties(true).get(ABSTRACT_TASK__NAME_),
                                                          annotation);        }        {
            PersistenceImpl annotation = new PersistenceImpl();
            annotation.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            annotation.setSize(128);
              addAnnotationToElement((IModelElement)this.abstractTaskIClass.getAllProperties(true).get(ABSTRACT_TASK__NAME_),
                                                          annotation);        }        {
            // The third and last set, for AbstractThrowableEventInfo's name; TaskConfig receives
            // no annotations in this method.
            PatternImpl annotation = new PatternImpl();
            annotation.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPatternIClass());
            annotation.setRegex("[[^0-9\\p{Punct}\\p{Cntrl}\\s][#@_]][[^\\p{Punct}\\p{Cntrl}\\s][#@_]]*");
              addAnnotationToElement((IModelElement)this.abstractThrowableEventInfoIClass.getAllProperties(true).get(ABSTRACT_THROWABLE_EVENT_INFO__NAME_),
                                                          annotation);        }        {
            InvalidCharactersImpl annotation = new InvalidCharactersImpl();
            annotation.iSetIClass(AnnotationIPackage.I_INSTANCE.getInvalidCharactersIClass());
            annotation.setCharacters("[\\p{Cntrl}\\s\\x21\\x22\\x24\\x25\\x26\\x27\\x28\\x29\\x2A\\x2B\\x2C\\x2D\\x2E\\x2F\\x3A\\x3B\\x3C\\x3D\\x3E\\x3F\\x5B\\x5C\\x5D\\x5E\\x60\\x7B\\x7C\\x7D\\x7E]");
              addAnnotationToElement((IModelElement)this.abstractThrowableEventInfoIClass.getAllProperties(true).get(ABSTRACT_THROWABLE_EVENT_INFO__NAME_),
                                                          annotation);        }        {
            ReservedKeywordsImpl annotation = new ReservedKeywordsImpl();
            annotation.iSetIClass(AnnotationIPackage.I_INSTANCE.getReservedKeywordsIClass());
            annotation.setKeywords("AND|OR|NOT|PROC_RESULT|SPOUTPUT|NULL|TRUE|FALSE|DD_INSERT|DD_UPDATE|DD_DELETE|DD_REJECT|SYSDATE|SESSSTARTTIME");
              addAnnotationToElement((IModelElement)this.abstractThrowableEventInfoIClass.getAllProperties(true).get(ABSTRACT_THROWABLE_EVENT_INFO__NAME_),
                                                          annotation);        }        {
            LengthImpl annotation = new LengthImpl();
            annotation.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
            annotation.setLengthType(LengthType.OBJECT_NAME);
            annotation.setMax(4000);
            annotation.setMin(0);
              addAnnotationToElement((IModelElement)this.abstractThrowableEventInfoIClass.getAllProperties(true).get(ABSTRACT_THROWABLE_EVENT_INFO__NAME_),
                                                          annotation);        }        {
            PersistenceImpl annotation = new PersistenceImpl();
            annotation.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
            annotation.setSize(128);
              addAnnotationToElement((IModelElement)this.abstractThrowableEventInfoIClass.getAllProperties(true).get(ABSTRACT_THROWABLE_EVENT_INFO__NAME_),
                                                          annotation);        }        }
        
} // TaskIPackageImpl
