/*
 * Builds the binding metamodel package and registers it with the IMF runtime: sixteen classes,
 * their properties, supertypes and constraint annotations. init() holds the runtime's registry
 * lock while it works. It returns the package already registered under this qualified name, or it
 * constructs a private instance, runs createPackageContents() then initializePackageContents(),
 * and registers it. The int constants are class ids passed to createIClass and property positions
 * within each class's full property list. The IClass fields hold what creation builds, and the
 * getters and later phases read them. Order matters: slots must exist before initClasses looks
 * them up by index, and supertypes are linked first so inherited features fill the low indexes.
 */
package com.valmeto.metadata.common.binding.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.annotations.constraints.LengthType;
import com.valmeto.imf.annotations.constraints.impl.LengthImpl;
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
import com.valmeto.metadata.common.binding.BindingIFactory;
import com.valmeto.metadata.common.binding.BindingIPackage;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.parameter.ParameterIPackage;
import com.valmeto.metadata.common.parameter.impl.ParameterIPackageImpl;
import com.valmeto.metadata.common.property.PropertyIPackage;
import com.valmeto.metadata.common.property.impl.PropertyIPackageImpl;
import com.valmeto.metadata.common.types.TypesIPackage;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.common.variable.VariableIPackage;
import com.valmeto.metadata.common.variable.impl.VariableIPackageImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class BindingIPackageImpl extends IPackageImpl implements
		BindingIPackage
{
	private static final long serialVersionUID = 4969032693620734547L;
	
	private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

	/**
	 * Returns the fixed string held in GENERATED_WITH_IMF_VERSION; nothing in this class changes
	 * it.
	 */
	public String getGeneratedWithIMFVersion()
	{
		return GENERATED_WITH_IMF_VERSION;
	}

	/**
	 * Standard logger object
	 */
	private static final Logger LOGGER = Logger
			.getLogger(IPackageImpl.class.getName());
	//
	// Classifier attributes
	//
	public static final int ABSTRACT_TARGET = 0;

	/**
	 * Class ids run from ABSTRACT_TARGET at 0 to TOKENIZED_TASK_INPUT at 15, one per createIClass
	 * call. Each *_FEATURE_COUNT is the length of the class's full property list, inherited
	 * features included, so AbstractTarget and AbstractValue, with no properties and no supertype
	 * set here, count 0.
	 */
	public static final int ABSTRACT_TARGET_FEATURE_COUNT = 0;
	public static final int ABSTRACT_VALUE = 1;

	public static final int ABSTRACT_VALUE_FEATURE_COUNT = 0;
	public static final int INPUT_BINDING = 2;

	/**
	 * Property constants are positions in getAllProperties(true) of the owning class. InputBinding
	 * gets no supertype, so its own two properties sit at 0 and 1 and its count is 2;
	 * OutputBinding follows the same layout.
	 */
	public static final int INPUT_BINDING__INPUT = 0;

	public static final int INPUT_BINDING__VALUE = 1;
	public static final int INPUT_BINDING_FEATURE_COUNT = 2;
	public static final int OUTPUT_BINDING = 3;

	public static final int OUTPUT_BINDING__OUTPUT = 0;

	public static final int OUTPUT_BINDING__TARGET = 1;

	public static final int OUTPUT_BINDING_FEATURE_COUNT = 2;
	public static final int TASK_OUTPUT_SEED_CONTAINER = 4;

	public static final int TASK_OUTPUT_SEED_CONTAINER__OUTPUTS = 0;
	public static final int TASK_OUTPUT_SEED_CONTAINER_FEATURE_COUNT = 1;
	public static final int ROLLUP_TASK_OUTPUT_TARGET = 5;

	public static final int ROLLUP_TASK_OUTPUT_TARGET__OUTPUT = 0;

	public static final int ROLLUP_TASK_OUTPUT_TARGET_FEATURE_COUNT = 1;
	public static final int ROLLUP_VARIABLE_TARGET = 6;

	public static final int ROLLUP_VARIABLE_TARGET__VARIABLE = 0;

	public static final int ROLLUP_VARIABLE_TARGET_FEATURE_COUNT = 1;
	public static final int TASK_INPUT = 7;

	/**
	 * TaskInput declares no property of its own yet counts 4 features. Those come from the
	 * TypedElement superclass linked in addSuperTypesToClasses, and TaskOutput and BaseTaskOutput
	 * count the same 4.
	 */
	public static final int TASK_INPUT_FEATURE_COUNT = 4;
	public static final int TASK_OUTPUT = 8;

	public static final int TASK_OUTPUT_FEATURE_COUNT = 4;
	public static final int BASE_TASK_OUTPUT = 9;

	public static final int BASE_TASK_OUTPUT_FEATURE_COUNT = 4;
	public static final int BOXED_RECEIVER_TASK_INPUT = 10;

	/**
	 * A TaskInput subclass puts its one own property after the four inherited features, so it sits
	 * at index 4 and the count becomes 5. Every *_TASK_INPUT and TASK_OUTPUT_TASK_OUPUT constant
	 * below repeats this 4-then-5 pattern.
	 */
	public static final int BOXED_RECEIVER_TASK_INPUT__BOXED_RECEIVER_OBJECT = 4;

	public static final int BOXED_RECEIVER_TASK_INPUT_FEATURE_COUNT = 5;
	public static final int EXPRESSION_TASK_INPUT = 11;

	public static final int EXPRESSION_TASK_INPUT__OPERAND_NAME = 4;

	public static final int EXPRESSION_TASK_INPUT_FEATURE_COUNT = 5;
	public static final int PARAMETER_TASK_INPUT = 12;

	public static final int PARAMETER_TASK_INPUT__PARAMETER = 4;

	public static final int PARAMETER_TASK_INPUT_FEATURE_COUNT = 5;
	public static final int TASK_INPUT_TASK_INPUT = 13;

	public static final int TASK_INPUT_TASK_INPUT__TASK_INPUT = 4;

	public static final int TASK_INPUT_TASK_INPUT_FEATURE_COUNT = 5;
	public static final int TASK_OUTPUT_TASK_OUPUT = 14;

	public static final int TASK_OUTPUT_TASK_OUPUT__TASK_OUTPUT = 4;

	public static final int TASK_OUTPUT_TASK_OUPUT_FEATURE_COUNT = 5;
	public static final int TOKENIZED_TASK_INPUT = 15;

	public static final int TOKENIZED_TASK_INPUT__TOKEN = 4;

	public static final int TOKENIZED_TASK_INPUT_FEATURE_COUNT = 5;
	/**
	 * Each IClass field stays null until createPackageContents assigns it, and the matching getter
	 * returns whatever the field holds at that moment.
	 */
	private IClass abstractTargetIClass = null;

	private IClass abstractValueIClass = null;
	private IClass inputBindingIClass = null;
	

	private IClass outputBindingIClass = null;
	

	private IClass taskOutputSeedContainerIClass = null;
	private IClass rollupTaskOutputTargetIClass = null;
	

	private IClass rollupVariableTargetIClass = null;
	

	private IClass taskInputIClass = null;
	private IClass taskOutputIClass = null;
	
	
	private IClass baseTaskOutputIClass = null;
	
	
	private IClass boxedReceiverTaskInputIClass = null;
	
	
	private IClass expressionTaskInputIClass = null;
	
	
	private IClass parameterTaskInputIClass = null;
	
	
	private IClass taskInputTaskInputIClass = null;
	
	
	private IClass taskOutputTaskOuputIClass = null;
	
	
	private IClass tokenizedTaskInputIClass = null;
	
	
	/**
	 * Package singletons are read and cast to their Impl types when this class loads. initClasses
	 * takes variableIPackage, propertyIPackage and parameterIPackage to type the properties that
	 * point at classes of those packages.
	 */
	private static IcoreIPackageImpl icoreIPackage = (IcoreIPackageImpl) IcoreIPackage.I_INSTANCE;

	private static TypesIPackageImpl typesIPackage = (TypesIPackageImpl) TypesIPackage.I_INSTANCE;

	

	private static ParameterIPackageImpl parameterIPackage = (ParameterIPackageImpl) ParameterIPackage.I_INSTANCE;

	

	private static CoreIPackageImpl coreIPackage = (CoreIPackageImpl) CoreIPackage.I_INSTANCE;

	

	private static PropertyIPackageImpl propertyIPackage = (PropertyIPackageImpl) PropertyIPackage.I_INSTANCE;

	

	private static VariableIPackageImpl variableIPackage = (VariableIPackageImpl) VariableIPackage.I_INSTANCE;

	/**
	 * Private, so instances come only through init(); the binding factory singleton goes to the
	 * base class and a package version is set before any content exists.
	 */
	private BindingIPackageImpl()
	{
		super(BindingIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	/**
	 * The check, the build and the registration all run inside one synchronized block on the
	 * registry lock object, so two threads cannot both see the package missing and each register a
	 * copy; a later call returns the instance found by qualified name.
	 */
	public static BindingIPackage init()
	{
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject())
        {

            LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.binding.BindingIPackage: enter 'init()'");
    		//get the registry
    		final IMFRuntime imfRuntime = IMFRuntime.getInstance();

    		if (imfRuntime.isPackageRegistered("com.valmeto.metadata.common.binding"))
    		{
    		    LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.binding.BindingIPackage: already initialized");
    			// On this path no new instance is built. The cast requires that whatever is
    			// registered under this name implements BindingIPackage.
    			return (BindingIPackage) imfRuntime.getIPackageForName("com.valmeto.metadata.common.binding");
    		}
    
    		// Create the package
    		final BindingIPackageImpl bindingIPackage = new BindingIPackageImpl();
    
    		// Create package contents
    		bindingIPackage.createPackageContents();
    
    		// Initialize created contents
    		bindingIPackage.initializePackageContents();
    
    		// Registration happens only after both content phases have finished, so a package
    		// registered from here is already complete when other code looks it up.
    		imfRuntime.registerPackage(bindingIPackage);
    		
    		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.binding.BindingIPackage: exit 'init()'");
    		//return the registered package
    		return bindingIPackage;
        }
	}

	/**
	 * All sixteen getters simply return their field, which is null if called before
	 * createPackageContents has run.
	 */
	public IClass getAbstractTargetIClass()
	{
		return abstractTargetIClass;

	}

	public IClass getAbstractValueIClass()
	{
		return abstractValueIClass;

	}

	public IClass getInputBindingIClass()
	{
		return inputBindingIClass;

	}

	

	public IClass getOutputBindingIClass()
	{
		return outputBindingIClass;

	}

	public IClass getTaskOutputSeedContainerIClass()
	{
		return taskOutputSeedContainerIClass;

	}

	public IClass getRollupTaskOutputTargetIClass()
	{
		return rollupTaskOutputTargetIClass;

	}

	public IClass getRollupVariableTargetIClass()
	{
		return rollupVariableTargetIClass;

	}

	public IClass getTaskInputIClass()
	{
		return taskInputIClass;

	}

	public IClass getTaskOutputIClass()
	{
		return taskOutputIClass;

	}

	

	public IClass getBaseTaskOutputIClass()
	{
		return baseTaskOutputIClass;

	}

	public IClass getBoxedReceiverTaskInputIClass()
	{
		return boxedReceiverTaskInputIClass;

	}

	public IClass getExpressionTaskInputIClass()
	{
		return expressionTaskInputIClass;

	}

	public IClass getParameterTaskInputIClass()
	{
		return parameterTaskInputIClass;

	}

	public IClass getTaskInputTaskInputIClass()
	{
		return taskInputTaskInputIClass;

	}

	public IClass getTaskOutputTaskOuputIClass()
	{
		return taskOutputTaskOuputIClass;

	}

	public IClass getTokenizedTaskInputIClass()
	{
		return tokenizedTaskInputIClass;

	}

	

	public IFactory getFactory()
	{
		return BindingIFactory.I_INSTANCE;
	}

	/**
	 * This string is both the registry key checked in init() and the identity set by
	 * initializePackageContents through iSetIdentity.
	 */
	public String getQualifiedName()
	{
		return "com.valmeto.metadata.common.binding";
	}

	

	/**
	 * Guards createPackageContents so a repeated call returns early instead of building a second
	 * set of classes and overwriting the fields.
	 */
	private boolean isCreated = false;

	/**
	 * Create meta model ModelElements. This method creates the classes and
	 * properties that belong to the package.
	 */
	public void createPackageContents()
	{
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.binding.BindingIPackage: enter 'createPackageContents()'");
		if (isCreated)
		{
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.binding.BindingIPackage: already created");
			return;
		}

		// The flag is raised before any class is created, so even a call that reaches this method
		// again during creation returns at once.
		isCreated = true;

		// createIClass receives the class id constant. Each createIProperty call below adds a slot
		// at the given position on that class, and initClasses later supplies its name and type.
		abstractTargetIClass = createIClass(ABSTRACT_TARGET);
		

		abstractValueIClass = createIClass(ABSTRACT_VALUE);
		

		inputBindingIClass = createIClass(INPUT_BINDING);
		createIProperty(inputBindingIClass, INPUT_BINDING__INPUT);
		createIProperty(inputBindingIClass, INPUT_BINDING__VALUE);
		

		

		

		outputBindingIClass = createIClass(OUTPUT_BINDING);
		createIProperty(outputBindingIClass, OUTPUT_BINDING__OUTPUT);
		createIProperty(outputBindingIClass, OUTPUT_BINDING__TARGET);
		

		

		taskOutputSeedContainerIClass = createIClass(TASK_OUTPUT_SEED_CONTAINER);
		createIProperty(taskOutputSeedContainerIClass, TASK_OUTPUT_SEED_CONTAINER__OUTPUTS);
		

		

		rollupTaskOutputTargetIClass = createIClass(ROLLUP_TASK_OUTPUT_TARGET);
		createIProperty(rollupTaskOutputTargetIClass, ROLLUP_TASK_OUTPUT_TARGET__OUTPUT);
		

		rollupVariableTargetIClass = createIClass(ROLLUP_VARIABLE_TARGET);
		createIProperty(rollupVariableTargetIClass, ROLLUP_VARIABLE_TARGET__VARIABLE);
		

		// TaskInput, TaskOutput and BaseTaskOutput get no createIProperty call: all of their
		// features are inherited.
		taskInputIClass = createIClass(TASK_INPUT);
		

		taskOutputIClass = createIClass(TASK_OUTPUT);
		

		baseTaskOutputIClass = createIClass(BASE_TASK_OUTPUT);
		

		boxedReceiverTaskInputIClass = createIClass(BOXED_RECEIVER_TASK_INPUT);
		// The first property created on this class still uses index 4, because the constant counts
		// the four features that TaskInput passes down.
		createIProperty(boxedReceiverTaskInputIClass, BOXED_RECEIVER_TASK_INPUT__BOXED_RECEIVER_OBJECT);
		

		

		expressionTaskInputIClass = createIClass(EXPRESSION_TASK_INPUT);
		createIProperty(expressionTaskInputIClass, EXPRESSION_TASK_INPUT__OPERAND_NAME);
		

		

		parameterTaskInputIClass = createIClass(PARAMETER_TASK_INPUT);
		createIProperty(parameterTaskInputIClass, PARAMETER_TASK_INPUT__PARAMETER);
		

		

		taskInputTaskInputIClass = createIClass(TASK_INPUT_TASK_INPUT);
		createIProperty(taskInputTaskInputIClass, TASK_INPUT_TASK_INPUT__TASK_INPUT);
		

		

		taskOutputTaskOuputIClass = createIClass(TASK_OUTPUT_TASK_OUPUT);
		createIProperty(taskOutputTaskOuputIClass, TASK_OUTPUT_TASK_OUPUT__TASK_OUTPUT);
		

		

		tokenizedTaskInputIClass = createIClass(TOKENIZED_TASK_INPUT);
		createIProperty(tokenizedTaskInputIClass, TOKENIZED_TASK_INPUT__TOKEN);
		
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.binding.BindingIPackage: exit 'createPackageContents()'");
	}
	/**
	 * Guards the second phase the same way isCreated guards the first; the flag is also raised
	 * before any work is done.
	 */
	private boolean isInitialized = false;

	/**
	 * Needs createPackageContents to have run first: with the IClass fields still null, the casts
	 * in addSuperTypesToClasses and the getAllProperties calls in initClasses would throw a
	 * NullPointerException.
	 */
	public void initializePackageContents()
	{
		
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.binding.BindingIPackage: enter 'initializePackageContents()'");
		if (isInitialized)
		{
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.binding.BindingIPackage: already initialized");
			return;
		}

		isInitialized = true;
		// Name, namespace prefix, comment and identity are set on the package itself before any of
		// its classes are configured.
		setName("binding");

		setNsPrefix("com.valmeto.metadata.common");

		setComment("");		
		iSetIdentity(getQualifiedName());

		// Supertypes are linked before initClasses runs. By then each subclass's
		// getAllProperties(true) already holds the inherited features, so a lookup at index 4
		// finds the subclass's own slot rather than an inherited one.
		addSuperTypesToClasses();

		initClasses();
		
		setFactory(BindingIFactory.I_INSTANCE);

		initAnnotationTargets();

		// Annotations come last because they attach to properties that are found by index, and
		// those properties only carry a name and type after initClasses.
		initAnnotationsForAllElements();
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.binding.BindingIPackage: exit 'initializePackageContents()'");
	}

	/**
	 * Each class gets one superclass. The two rollup targets extend AbstractTarget, TaskInput and
	 * TaskOutput extend the types package's TypedElement, and BaseTaskOutput and
	 * TaskOutputTaskOuput extend TaskOutput. The other five task-input kinds extend TaskInput. The
	 * asserts only fire with assertions enabled; the cast is needed to reach setSuperClass on
	 * IClassInternal.
	 */
	private void addSuperTypesToClasses()
	{
		assert (rollupTaskOutputTargetIClass instanceof IClassInternal);
		((IClassInternal)rollupTaskOutputTargetIClass)
				.setSuperClass(getAbstractTargetIClass());

		assert (rollupVariableTargetIClass instanceof IClassInternal);
		((IClassInternal)rollupVariableTargetIClass)
				.setSuperClass(getAbstractTargetIClass());

		assert (taskInputIClass instanceof IClassInternal);
		((IClassInternal)taskInputIClass)
				.setSuperClass(TypesIPackage.I_INSTANCE.getTypedElementIClass());

		assert (taskOutputIClass instanceof IClassInternal);
		((IClassInternal)taskOutputIClass)
				.setSuperClass(TypesIPackage.I_INSTANCE.getTypedElementIClass());

		assert (baseTaskOutputIClass instanceof IClassInternal);
		((IClassInternal)baseTaskOutputIClass).setSuperClass(getTaskOutputIClass());

		assert (boxedReceiverTaskInputIClass instanceof IClassInternal);
		((IClassInternal)boxedReceiverTaskInputIClass)
				.setSuperClass(getTaskInputIClass());

		assert (expressionTaskInputIClass instanceof IClassInternal);
		((IClassInternal)expressionTaskInputIClass)
				.setSuperClass(getTaskInputIClass());

		assert (parameterTaskInputIClass instanceof IClassInternal);
		((IClassInternal)parameterTaskInputIClass)
				.setSuperClass(getTaskInputIClass());

		assert (taskInputTaskInputIClass instanceof IClassInternal);
		((IClassInternal)taskInputTaskInputIClass)
				.setSuperClass(getTaskInputIClass());

		assert (taskOutputTaskOuputIClass instanceof IClassInternal);
		((IClassInternal)taskOutputTaskOuputIClass)
				.setSuperClass(getTaskOutputIClass());

		assert (tokenizedTaskInputIClass instanceof IClassInternal);
		((IClassInternal)tokenizedTaskInputIClass)
				.setSuperClass(getTaskInputIClass());

	}

	/**
	 * Names each class and sets its flags through positional arguments, then gives each own
	 * property its type, name and default. Among these arguments, the third one passed to
	 * initIClass is true only for AbstractTarget and AbstractValue. Every property uses
	 * IS_FINALREDEFINE.
	 */
	private void initClasses()
	{
		initIClass(abstractTargetIClass, "AbstractTarget", true,
				IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false,
				false);
		

		initIClass(abstractValueIClass, "AbstractValue", true, IS_SECOND_CLASS,
				IS_INTERNAL, false, false, "", false, false, false);
		

		initIClass(inputBindingIClass, "InputBinding", false, IS_SECOND_CLASS,
				IS_INTERNAL, false, false, "", false, false, false);
		// Each slot is fetched by position from the full property list and cast to IProperty. If a
		// constant points at the wrong slot, this name and type land on a different property.
		initIProperty((IProperty) inputBindingIClass.getAllProperties(true).get(INPUT_BINDING__INPUT),
				getTaskInputIClass(), "input", DEFAULT_PROPERTY_VALUE, 1, 1,
				null, true, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE,
				"", false, false, false, false, false, false, null);
		initIProperty((IProperty) inputBindingIClass.getAllProperties(true).get(INPUT_BINDING__VALUE),
				getAbstractValueIClass(), "value", DEFAULT_PROPERTY_VALUE, 1, 1,
				null, true, IS_NO, IS_INTERNAL, false, false, "",
				IS_FINALREDEFINE, "", false, false, false, false, false, false,
				null);
		

		

		initIClass(outputBindingIClass, "OutputBinding", false,
				IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false,
				false);
		initIProperty((IProperty) outputBindingIClass.getAllProperties(true).get(OUTPUT_BINDING__OUTPUT),
				getTaskOutputIClass(), "output",
				DEFAULT_PROPERTY_VALUE, 1, 1, null, true, IS_NO, IS_INTERNAL,
				false, false, "", IS_FINALREDEFINE, "", false, false, false,
				false, false, false, null);
		initIProperty((IProperty) outputBindingIClass.getAllProperties(true).get(OUTPUT_BINDING__TARGET),
				getAbstractTargetIClass(), "target", DEFAULT_PROPERTY_VALUE, 1,
				1, null, true, IS_NO, IS_INTERNAL, false, false, "",
				IS_FINALREDEFINE, "", false, false, false, false, false, false,
				null);
		

		

		// TaskOutputSeedContainer is the only class here given IS_FIRST_CLASS. It and
		// BaseTaskOutput are the only classes with true in the fifth boolean position.
		initIClass(taskOutputSeedContainerIClass, "TaskOutputSeedContainer",
				false, IS_FIRST_CLASS, IS_EXTERNAL, false, true, "", false,
				false, false);
		// The outputs property is typed BaseTaskOutput rather than TaskOutput. It is also the only
		// property whose two int arguments are 0 and -1; every other property passes 1 and 1.
		initIProperty((IProperty) taskOutputSeedContainerIClass.getAllProperties(true).get(TASK_OUTPUT_SEED_CONTAINER__OUTPUTS),
				getBaseTaskOutputIClass(), "outputs", DEFAULT_PROPERTY_VALUE,
				0, -1, null, true, IS_NO, IS_INTERNAL, false, true, "",
				IS_FINALREDEFINE,
				" This class is always seeded, so the outputs that contains must also always be seeded.  \n Thus, we will use BaseTaskOutput here.  \n",
				false, false, false, false, false, false, null);
		

		initIClass(rollupTaskOutputTargetIClass, "RollupTaskOutputTarget",
				false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false,
				false, false);
		// In the argument after null, false appears on both rollup targets and on every TaskInput
		// and TaskOutput subclass property except token. True appears on the binding properties,
		// on outputs and on token.
		initIProperty((IProperty) rollupTaskOutputTargetIClass.getAllProperties(true).get(ROLLUP_TASK_OUTPUT_TARGET__OUTPUT),
				getTaskOutputIClass(), "output", DEFAULT_PROPERTY_VALUE, 1, 1,
				null, false, IS_NO, IS_INTERNAL, false, false, "",
				IS_FINALREDEFINE, "", false, false, false, false, false, false,
				null);
		

		initIClass(rollupVariableTargetIClass, "RollupVariableTarget", false,
				IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false,
				false);
		initIProperty((IProperty) rollupVariableTargetIClass.getAllProperties(true).get(ROLLUP_VARIABLE_TARGET__VARIABLE),
				variableIPackage.getVariableIClass(), "variable",
				DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_INTERNAL,
				false, false, "", IS_FINALREDEFINE, "", false, false, false,
				false, false, false, null);
		

		initIClass(taskInputIClass, "TaskInput", false, IS_SECOND_CLASS,
				IS_EXTERNAL, false, false, "", false, false, false);
		

		initIClass(taskOutputIClass, "TaskOutput", false, IS_SECOND_CLASS,
				IS_EXTERNAL, false, false, "", false, false, false);
		

		initIClass(baseTaskOutputIClass, "BaseTaskOutput", false,
				IS_SECOND_CLASS, IS_EXTERNAL, false, true, "", false, false,
				false);
		

		initIClass(boxedReceiverTaskInputIClass, "BoxedReceiverTaskInput",
				false, IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false,
				false, false);
		initIProperty((IProperty) boxedReceiverTaskInputIClass.getAllProperties(true).get(BOXED_RECEIVER_TASK_INPUT__BOXED_RECEIVER_OBJECT),
				propertyIPackage.getBoxedReceiverObjectIClass(),
				"boxedReceiverObject", DEFAULT_PROPERTY_VALUE, 1, 1, null,
				false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE,
				"", false, false, false, false, false, false, null);
		

		

		initIClass(expressionTaskInputIClass, "ExpressionTaskInput", false,
				IS_SECOND_CLASS, IS_EXTERNAL, false, false,
				" Task input that represents an operand that may be used in Workflow Expressions.\n\n\n MODIFICATIONS\n 1.0.0\tjdoe\t\t10/19/2011\t\tIntroduced the model\n",
				false, false, false);
		// operandName and token are the only properties typed as a core string. They take a
		// literal default instead of DEFAULT_PROPERTY_VALUE and are IS_NOT_REFERABLE, and
		// initAnnotationsForAllElements later adds their size and length limits.
		initIProperty((IProperty) expressionTaskInputIClass.getAllProperties(true).get(EXPRESSION_TASK_INPUT__OPERAND_NAME),
				ICoreDatatypes.I_STRING,
				"operandName", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE,
				false, false, "", IS_FINALREDEFINE, "", false, false, false,
				false, false, false, null);
		

		

		initIClass(parameterTaskInputIClass, "ParameterTaskInput", false,
				IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false,
				false);
		// The parameter type comes from the parameter package; all four TaskInput subclasses whose
		// property is a reference point at a single target, with 1 and 1.
		initIProperty((IProperty) parameterTaskInputIClass.getAllProperties(true).get(PARAMETER_TASK_INPUT__PARAMETER),
				parameterIPackage.getParameterIClass(), "parameter",
				DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_INTERNAL,
				false, false, "", IS_FINALREDEFINE, "", false, false, false,
				false, false, false, null);
		

		

		initIClass(taskInputTaskInputIClass, "TaskInputTaskInput", false,
				IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false,
				false);
		// Here TaskInputTaskInput's own property is typed as TaskInput, the same class it inherits
		// from.
		initIProperty((IProperty) taskInputTaskInputIClass.getAllProperties(true).get(TASK_INPUT_TASK_INPUT__TASK_INPUT),
				getTaskInputIClass(),
				"taskInput", DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO,
				IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false,
				false, false, false, false, false, null);
		

		

		initIClass(taskOutputTaskOuputIClass, "TaskOutputTaskOuput", false,
				IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false,
				false);
		initIProperty((IProperty) taskOutputTaskOuputIClass.getAllProperties(true).get(TASK_OUTPUT_TASK_OUPUT__TASK_OUTPUT),
				getTaskOutputIClass(), "taskOutput", DEFAULT_PROPERTY_VALUE, 1,
				1, null, false, IS_NO, IS_INTERNAL, false, false, "",
				IS_FINALREDEFINE, "", false, false, false, false, false, false,
				null);
		

		

		initIClass(tokenizedTaskInputIClass, "TokenizedTaskInput", false,
				IS_SECOND_CLASS, IS_EXTERNAL, false, false, "", false, false,
				false);
		initIProperty((IProperty) tokenizedTaskInputIClass.getAllProperties(true).get(TOKENIZED_TASK_INPUT__TOKEN),
				ICoreDatatypes.I_STRING,
				"token", "", 1, 1, null, true, IS_NO, IS_NOT_REFERABLE, false,
				false, "", IS_FINALREDEFINE, "", false, false, false, false,
				false, false, null);
		
	}

	private void initEnums()
	{

	}

	
	private void initAnnotationTargets()
	{
		

	}

	/**
	 * Adds constraint annotations only to the two string properties, each found again by its
	 * index. operandName gets persistence size 255 and an OBJECT_NAME length of 0 to 4000. token
	 * gets a GENERAL_USER_INPUT length of 0 to 4000 and persistence size 32768.
	 */
	private void initAnnotationsForAllElements()
	{
		

		{
			// Each annotation lives in its own braced block, so the same variable name can be
			// reused for the next one.
			final PersistenceImpl persistenceAnnotation = new PersistenceImpl();
			persistenceAnnotation
					.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
			persistenceAnnotation.setSize(255);
			addAnnotationToElement(
					(IModelElement) expressionTaskInputIClass.getAllProperties(true).get(EXPRESSION_TASK_INPUT__OPERAND_NAME),
					persistenceAnnotation);
		}

		

		{
			final LengthImpl lengthAnnotation = new LengthImpl();
			lengthAnnotation
					.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
			// Length type, maximum and minimum are all set before the call to
			// addAnnotationToElement, so the annotation is complete when it is attached.
			lengthAnnotation.setLengthType(LengthType.OBJECT_NAME);
			lengthAnnotation.setMax(4000);
			lengthAnnotation.setMin(0);
			addAnnotationToElement(
					(IModelElement) expressionTaskInputIClass.getAllProperties(true).get(EXPRESSION_TASK_INPUT__OPERAND_NAME),
					lengthAnnotation);
		}

		

		

		{
			final LengthImpl lengthAnnotation = new LengthImpl();
			lengthAnnotation
					.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
			lengthAnnotation.setLengthType(LengthType.GENERAL_USER_INPUT);
			lengthAnnotation.setMax(4000);
			lengthAnnotation.setMin(0);
			// Only the length type differs from the operandName length annotation; the range is
			// the same 0 to 4000.
			addAnnotationToElement(
					(IModelElement) tokenizedTaskInputIClass.getAllProperties(true).get(TOKENIZED_TASK_INPUT__TOKEN),
					lengthAnnotation);
		}

		{
			final PersistenceImpl persistenceAnnotation = new PersistenceImpl();
			persistenceAnnotation
					.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
			// Token's persistence size is 32768, while operandName uses 255.
			persistenceAnnotation.setSize(32768);
			addAnnotationToElement(
					(IModelElement) tokenizedTaskInputIClass.getAllProperties(true).get(TOKENIZED_TASK_INPUT__TOKEN),
					persistenceAnnotation);
		}
		
	}

	

}
