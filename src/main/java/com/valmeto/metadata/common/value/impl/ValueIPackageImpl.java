/*
 * Builds and registers the runtime metadata description of a package named value, which holds five
 * classes with one property each. init() is the entry point: under the registry lock it either
 * returns the package already registered under the qualified name, or makes a new one, runs
 * createPackageContents() and then initializePackageContents(), and registers it. The first step
 * allocates the IClass objects and their properties by integer id. The second names them, attaches
 * supertypes, takes property types from the binding, variable and parameter packages, and sets the
 * factory.
 */
package com.valmeto.metadata.common.value.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IcoreIPackage;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.impl.IcoreIPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.binding.BindingIPackage;
import com.valmeto.metadata.common.binding.impl.BindingIPackageImpl;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.parameter.ParameterIPackage;
import com.valmeto.metadata.common.parameter.impl.ParameterIPackageImpl;
import com.valmeto.metadata.common.property.PropertyIPackage;
import com.valmeto.metadata.common.property.impl.PropertyIPackageImpl;
import com.valmeto.metadata.common.types.TypesIPackage;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.common.value.ValueIFactory;
import com.valmeto.metadata.common.value.ValueIPackage;
import com.valmeto.metadata.common.variable.VariableIPackage;
import com.valmeto.metadata.common.variable.impl.VariableIPackageImpl;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class ValueIPackageImpl extends IPackageImpl implements ValueIPackage {
	private static final long serialVersionUID = -346115896467991115L;

	private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

	private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class
			.getName());

	/**
	 * Each class has three constants: an id passed to createIClass, a property index, and a
	 * feature count. The index is used both in createIProperty and to find that property again in
	 * initClasses. The first four classes have their property at index 0 with a count of 1. The
	 * last has index 4 and a count of 5, so four positions come before its own property.
	 */
	public final static int ROLLUP_INPUT_VALUE = 0;
	public final static int ROLLUP_INPUT_VALUE__INPUT = 0;
	public final static int ROLLUP_INPUT_VALUE_FEATURE_COUNT = 1;
	public final static int ROLLUP_LITERAL_VALUE = 1;
	public final static int ROLLUP_LITERAL_VALUE__VALUE = 0;
	public final static int ROLLUP_LITERAL_VALUE_FEATURE_COUNT = 1;
	public final static int ROLLUP_PARAMETER_VALUE = 2;
	public final static int ROLLUP_PARAMETER_VALUE__PARAMETER = 0;
	public final static int ROLLUP_PARAMETER_VALUE_FEATURE_COUNT = 1;
	public final static int ROLLUP_VARIABLE_VALUE = 3;
	public final static int ROLLUP_VARIABLE_VALUE__VARIABLE = 0;
	public final static int ROLLUP_VARIABLE_VALUE_FEATURE_COUNT = 1;
	public final static int ROLL_UP_LITERAL_TASK_OUTPUT_VALUE = 4;
	public final static int ROLL_UP_LITERAL_TASK_OUTPUT_VALUE__VALUE = 4;
	public final static int ROLL_UP_LITERAL_TASK_OUTPUT_VALUE_FEATURE_COUNT = 5;

	/**
	 * Set by createPackageContents and returned as is by the getters below, so each stays null
	 * until that method has run.
	 */
	private IClass rollupInputValueIClass = null;
	private IClass rollupLiteralValueIClass = null;
	private IClass rollupParameterValueIClass = null;
	private IClass rollupVariableValueIClass = null;
	private IClass rollUpLiteralTaskOutputValueIClass = null;

	/**
	 * Filled when this class loads, by casting each dependency's shared instance to its
	 * implementation class. initClasses takes its property types from the binding, parameter and
	 * variable ones.
	 */
	private static BindingIPackageImpl theComValmetoMetadataCommonBindingIPackage = (BindingIPackageImpl) BindingIPackage.I_INSTANCE;
	private static TypesIPackageImpl theComValmetoMetadataCommonTypesIPackage = (TypesIPackageImpl) TypesIPackage.I_INSTANCE;
	private static IcoreIPackageImpl theComValmetoImfIcoreIPackage = (IcoreIPackageImpl) IcoreIPackage.I_INSTANCE;
	private static ParameterIPackageImpl theComValmetoMetadataCommonParameterIPackage = (ParameterIPackageImpl) ParameterIPackage.I_INSTANCE;
	private static PropertyIPackageImpl theComValmetoMetadataCommonPropertyIPackage = (PropertyIPackageImpl) PropertyIPackage.I_INSTANCE;
	private static CoreIPackageImpl theComValmetoMetadataCommonCoreIPackage = (CoreIPackageImpl) CoreIPackage.I_INSTANCE;
	private static VariableIPackageImpl theComValmetoMetadataCommonVariableIPackage = (VariableIPackageImpl) VariableIPackage.I_INSTANCE;

	/**
	 * Private, so init() is the only way to get an instance. The factory passed here is the same
	 * one getFactory returns and initializePackageContents sets again.
	 */
	private ValueIPackageImpl() {
		super(ValueIFactory.I_INSTANCE);
		setVersion("1.0.0");
	}

	public static ValueIPackage init() {
		// The runtime's registry lock is held across check, build and register. Two threads
		// calling init() at once therefore cannot both find the name unregistered and each
		// register a package.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			LOGGER.log(Level.FINE,
					"Initialization of com.valmeto.metadata.common.value.ValueIPackage: enter 'init()'");

			IMFRuntime imfRuntime = IMFRuntime.getInstance();
			// A repeat call, or a call after this name was registered elsewhere, returns the
			// registered package cast to ValueIPackage instead of building a new one.
			if (imfRuntime
					.isPackageRegistered("com.valmeto.metadata.common.value")) {
				LOGGER.log(Level.FINE,
						"Initialization of com.valmeto.metadata.common.value.ValueIPackage: already initialized");
				return (ValueIPackage) imfRuntime
						.getIPackageForName("com.valmeto.metadata.common.value");
			}

			// Contents are created before they are initialized, and the package is registered only
			// after both steps. A package that init() builds is therefore fully set up before any
			// later call can find it by name.
			ValueIPackageImpl theComValmetoMetadataCommonValueIPackage = new ValueIPackageImpl();
			theComValmetoMetadataCommonValueIPackage.createPackageContents();
			theComValmetoMetadataCommonValueIPackage
					.initializePackageContents();

			imfRuntime
					.registerPackage(theComValmetoMetadataCommonValueIPackage);

			LOGGER.log(Level.FINE,
					"Initialization of com.valmeto.metadata.common.value.ValueIPackage: exit 'init()'");

			return theComValmetoMetadataCommonValueIPackage;
		}
	}

	public String getGeneratedWithIMFVersion() {
		return GENERATED_WITH_IMF_VERSION;
	}

	@Override
	public IClass getRollupInputValueIClass() {
		return rollupInputValueIClass;
	}

	@Override
	public IClass getRollupLiteralValueIClass() {
		return rollupLiteralValueIClass;
	}

	@Override
	public IClass getRollupParameterValueIClass() {
		return rollupParameterValueIClass;
	}

	@Override
	public IClass getRollupVariableValueIClass() {
		return rollupVariableValueIClass;
	}

	@Override
	public IClass getRollUpLiteralTaskOutputValueIClass() {
		return rollUpLiteralTaskOutputValueIClass;
	}

	/**
	 * Returns the same factory instance that the constructor passed to the superclass.
	 */
	public IFactory getFactory() {
		return ValueIFactory.I_INSTANCE;
	}

	public String getQualifiedName() {
		return "com.valmeto.metadata.common.value";
	}

	/**
	 * Guards createPackageContents so the class objects are made only once. It is set before the
	 * work starts, so if creation throws partway, a later call still returns early without
	 * retrying.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		LOGGER.log(Level.FINE,
				"Initialization of com.valmeto.metadata.common.value.ValueIPackage: enter 'createPackageContents()'");

		if (isCreated) {
			LOGGER.log(Level.FINE,
					"Initialization of com.valmeto.metadata.common.value.ValueIPackage: already created");
			return;
		}
		isCreated = true;

		// Each class is created from its id, then its single property from its index. initClasses
		// later finds the property again by that same index.
		rollupInputValueIClass = createIClass(ROLLUP_INPUT_VALUE);
		createIProperty(rollupInputValueIClass, ROLLUP_INPUT_VALUE__INPUT);

		rollupLiteralValueIClass = createIClass(ROLLUP_LITERAL_VALUE);
		createIProperty(rollupLiteralValueIClass,
				ROLLUP_LITERAL_VALUE__VALUE);

		rollupParameterValueIClass = createIClass(ROLLUP_PARAMETER_VALUE);
		createIProperty(rollupParameterValueIClass,
				ROLLUP_PARAMETER_VALUE__PARAMETER);

		rollupVariableValueIClass = createIClass(ROLLUP_VARIABLE_VALUE);
		createIProperty(rollupVariableValueIClass,
				ROLLUP_VARIABLE_VALUE__VARIABLE);

		rollUpLiteralTaskOutputValueIClass = createIClass(ROLL_UP_LITERAL_TASK_OUTPUT_VALUE);
		createIProperty(rollUpLiteralTaskOutputValueIClass,
				ROLL_UP_LITERAL_TASK_OUTPUT_VALUE__VALUE);
		LOGGER.log(Level.FINE,
				"Initialization of com.valmeto.metadata.common.value.ValueIPackage: exit 'createPackageContents()'");
	}

	/**
	 * Same guard as isCreated, for the second step. It is also set before the work starts, so a
	 * failure partway is not retried by a later call.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		LOGGER.log(Level.FINE,
				"Initialization of com.valmeto.metadata.common.value.ValueIPackage: enter 'initializePackageContents()'");

		if (isInitialized) {
			LOGGER.log(Level.FINE,
					"Initialization of com.valmeto.metadata.common.value.ValueIPackage: already initialized");
			return;
		}
		isInitialized = true;

		setName("value");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");

		// The package's identity is its qualified name, the same string init() checks in the
		// registry.
		iSetIdentity(getQualifiedName());

		// Supertypes are attached before initClasses because that method looks each property up in
		// getAllProperties(true). The positions in that list can include what a supertype brings,
		// and the last class's index 4 relies on this.
		addSuperTypesToClasses();
		initClasses();

		setFactory(ValueIFactory.I_INSTANCE);

		initAnnotationTargets();
		initAnnotationsForAllElements();
		LOGGER.log(Level.FINE,
				"Initialization of com.valmeto.metadata.common.value.ValueIPackage: exit 'initializePackageContents()'");
	}

	private void addSuperTypesToClasses() {
		// The asserts run only when assertions are enabled. Without them, a class that is not an
		// IClassInternal fails at the cast with a ClassCastException. The first four classes
		// extend the binding package's abstract value class; the last extends its task output
		// class.
		assert rollupInputValueIClass instanceof IClassInternal;
		((IClassInternal) rollupInputValueIClass)
				.setSuperClass(BindingIPackage.I_INSTANCE
						.getAbstractValueIClass());

		assert rollupLiteralValueIClass instanceof IClassInternal;
		((IClassInternal) rollupLiteralValueIClass)
				.setSuperClass(BindingIPackage.I_INSTANCE
						.getAbstractValueIClass());

		assert rollupParameterValueIClass instanceof IClassInternal;
		((IClassInternal) rollupParameterValueIClass)
				.setSuperClass(BindingIPackage.I_INSTANCE
						.getAbstractValueIClass());

		assert rollupVariableValueIClass instanceof IClassInternal;
		((IClassInternal) rollupVariableValueIClass)
				.setSuperClass(BindingIPackage.I_INSTANCE
						.getAbstractValueIClass());

		assert rollUpLiteralTaskOutputValueIClass instanceof IClassInternal;
		((IClassInternal) rollUpLiteralTaskOutputValueIClass)
				.setSuperClass(BindingIPackage.I_INSTANCE
						.getTaskOutputIClass());
	}

	private void initClasses() {
		// Every class here is marked IS_SECOND_CLASS, and all but the last are IS_INTERNAL. Each
		// property is fetched by its index constant and given a type from another package, such as
		// TaskInput for input. The two value properties, typed VariableValue, differ from the
		// other three only in the flag after the null argument being true.
		initIClass(rollupInputValueIClass, "RollupInputValue", false,
				IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false,
				false);
		initIProperty((IProperty) rollupInputValueIClass.getAllProperties(true)
				.get(ROLLUP_INPUT_VALUE__INPUT),
				theComValmetoMetadataCommonBindingIPackage
						.getTaskInputIClass(), "input", DEFAULT_PROPERTY_VALUE,
				1, 1, null, false, IS_NO, IS_INTERNAL, false, false, "",
				IS_FINALREDEFINE, "", false, false, false, false, false, false,
				null);

		initIClass(rollupLiteralValueIClass, "RollupLiteralValue", false,
				IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false,
				false);
		initIProperty(
				(IProperty) rollupLiteralValueIClass.getAllProperties(true)
						.get(ROLLUP_LITERAL_VALUE__VALUE),
				theComValmetoMetadataCommonVariableIPackage
						.getVariableValueIClass(), "value",
				DEFAULT_PROPERTY_VALUE, 1, 1, null, true, IS_NO, IS_INTERNAL,
				false, false, "", IS_FINALREDEFINE, "", false, false, false,
				false, false, false, null);

		initIClass(rollupParameterValueIClass, "RollupParameterValue", false,
				IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false,
				false);
		initIProperty(
				(IProperty) rollupParameterValueIClass.getAllProperties(true)
						.get(ROLLUP_PARAMETER_VALUE__PARAMETER),
				theComValmetoMetadataCommonParameterIPackage
						.getParameterIClass(), "parameter",
				DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO,
				IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false,
				false, false, false, false, false, null);

		initIClass(rollupVariableValueIClass, "RollupVariableValue", false,
				IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false,
				false);
		initIProperty(
				(IProperty) rollupVariableValueIClass.getAllProperties(true)
						.get(ROLLUP_VARIABLE_VALUE__VARIABLE),
				theComValmetoMetadataCommonVariableIPackage
						.getVariableIClass(), "variable",
				DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO,
				IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "", false,
				false, false, false, false, false, null);

		// Unlike the other four classes, this one is marked IS_EXTERNAL, and its property is read
		// at index 4 of the full property list.
		initIClass(rollUpLiteralTaskOutputValueIClass,
				"RollUpLiteralTaskOutputValue", false, IS_SECOND_CLASS,
				IS_EXTERNAL, false, false, "", false, false, false);
		initIProperty(
				(IProperty) rollUpLiteralTaskOutputValueIClass
						.getAllProperties(true).get(
								ROLL_UP_LITERAL_TASK_OUTPUT_VALUE__VALUE),
				theComValmetoMetadataCommonVariableIPackage
						.getVariableValueIClass(), "value",
				DEFAULT_PROPERTY_VALUE, 1, 1, null, true, IS_NO, IS_INTERNAL,
				false, false, "", IS_FINALREDEFINE, "", false, false, false,
				false, false, false, null);
	}

	private void initEnums() {
	}

	/**
	 * Has no body, so this call and the call to initAnnotationsForAllElements add nothing to the
	 * package.
	 */
	private void initAnnotationTargets() {
	}

	private void initAnnotationsForAllElements() {
	}
}
