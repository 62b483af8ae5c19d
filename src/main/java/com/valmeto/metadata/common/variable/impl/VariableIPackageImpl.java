package com.valmeto.metadata.common.variable.impl;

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
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;
import com.valmeto.metadata.common.types.TypesIPackage;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;
import com.valmeto.metadata.common.variable.VariableIFactory;
import com.valmeto.metadata.common.variable.VariableIPackage;

import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implementation of IPackage for VariableIPackage
 */
public final class VariableIPackageImpl extends IPackageImpl implements VariableIPackage {

	/** serial version id */
	@SuppressWarnings("unused")
	private static final long serialVersionUID = -5871499001518949508L;

	/** the version of imf this package was generated with */
	private static final String GENERATED_WITH_IMF_VERSION = "9.5.0";

	/** The logger for the package */
	private static final Logger LOGGER = Logger.getLogger(IPackageImpl.class.getName());

	// /////////////////////////////////////////////////////////////
	// Constants
	// /////////////////////////////////////////////////////////////

	/** index of VARIABLECONTAINER class in the package */
	public static final int VARIABLE_CONTAINER = 0;

	/** feature index of variables property of VariableContainer */
	public static final int VARIABLE_CONTAINER__VARIABLES = 0;

	/** Feature count of VariableContainer */
	public static final int VARIABLE_CONTAINER_FEATURE_COUNT = 1;

	/** index of VARIABLEVALUE class in the package */
	public static final int VARIABLE_VALUE = 1;

	/** Feature count of VariableValue */
	public static final int VARIABLE_VALUE_FEATURE_COUNT = 0;

	/** index of BOOLEANVARIABLEVALUE class in the package */
	public static final int BOOLEAN_VARIABLE_VALUE = 2;

	/** feature index of boolValue property of BooleanVariableValue */
	public static final int BOOLEAN_VARIABLE_VALUE__BOOL_VALUE = 0;

	/** Feature count of BooleanVariableValue */
	public static final int BOOLEAN_VARIABLE_VALUE_FEATURE_COUNT = 1;

	/** index of DATEVARIABLEVALUE class in the package */
	public static final int DATE_VARIABLE_VALUE = 3;

	/** feature index of dateValue property of DateVariableValue */
	public static final int DATE_VARIABLE_VALUE__DATE_VALUE = 0;

	/** Feature count of DateVariableValue */
	public static final int DATE_VARIABLE_VALUE_FEATURE_COUNT = 1;

	/** index of INTEGERVARIABLEVALUE class in the package */
	public static final int INTEGER_VARIABLE_VALUE = 4;

	/** feature index of intValue property of IntegerVariableValue */
	public static final int INTEGER_VARIABLE_VALUE__INT_VALUE = 0;

	/** Feature count of IntegerVariableValue */
	public static final int INTEGER_VARIABLE_VALUE_FEATURE_COUNT = 1;

	/** index of STRINGVARIABLEVALUE class in the package */
	public static final int STRING_VARIABLE_VALUE = 5;

	/** feature index of stringValue property of StringVariableValue */
	public static final int STRING_VARIABLE_VALUE__STRING_VALUE = 0;

	/** Feature count of StringVariableValue */
	public static final int STRING_VARIABLE_VALUE_FEATURE_COUNT = 1;

	/** index of VARIABLE class in the package */
	public static final int VARIABLE = 6;

	/** feature index of name property of Variable */
	public static final int VARIABLE__NAME_ = 4;

	/** Feature count of Variable */
	public static final int VARIABLE_FEATURE_COUNT = 5;

	/** index of PREDEFINEDVARIABLE class in the package */
	public static final int PREDEFINED_VARIABLE = 7;

	/** Feature count of PredefinedVariable */
	public static final int PREDEFINED_VARIABLE_FEATURE_COUNT = 5;

	/** index of USERVARIABLE class in the package */
	public static final int USER_VARIABLE = 8;

	/** feature index of initialValue property of UserVariable */
	public static final int USER_VARIABLE__INITIAL_VALUE = 5;

	/** Feature count of UserVariable */
	public static final int USER_VARIABLE_FEATURE_COUNT = 6;

	// /////////////////////////////////////////////////////////////
	// Attributes
	// /////////////////////////////////////////////////////////////

	/** The icore linked 'dynamic' impl package */
	private static IcoreIPackageImpl icoreIPackage = (IcoreIPackageImpl) IcoreIPackage.I_INSTANCE;

	/** The types linked 'dynamic' impl package */
	private static TypesIPackageImpl typesIPackage = (TypesIPackageImpl) TypesIPackage.I_INSTANCE;

	/** The core linked 'dynamic' impl package */
	private static CoreIPackageImpl coreIPackage = (CoreIPackageImpl) CoreIPackage.I_INSTANCE;

	/** IClass 'VariableContainer' */
	private IClass variableContainerIClass = null;

	/** IClass 'VariableValue' */
	private IClass variableValueIClass = null;

	/** IClass 'BooleanVariableValue' */
	private IClass booleanVariableValueIClass = null;

	/** IClass 'DateVariableValue' */
	private IClass dateVariableValueIClass = null;

	/** IClass 'IntegerVariableValue' */
	private IClass integerVariableValueIClass = null;

	/** IClass 'StringVariableValue' */
	private IClass stringVariableValueIClass = null;

	/** IClass 'Variable' */
	private IClass variableIClass = null;

	/** IClass 'PredefinedVariable' */
	private IClass predefinedVariableIClass = null;

	/** IClass 'UserVariable' */
	private IClass userVariableIClass = null;

	// /////////////////////////////////////////////////////////////
	// Constructors
	// /////////////////////////////////////////////////////////////

	/**
	 * private constructor to avoid direct instantiation
	 */
	private VariableIPackageImpl() {
		super(VariableIFactory.I_INSTANCE);
		// This is the model package version, kept apart from GENERATED_WITH_IMF_VERSION, which
		// records the IMF version the package was generated with.
		setVersion("1.1.0");
	}

	// /////////////////////////////////////////////////////////////
	// Lifecycle Operations
	// /////////////////////////////////////////////////////////////

	/**
	 * static init method to avoid direct instantiation while casting instantiation
	 * @return the casted imf package instance
	 */
	public static VariableIPackage init() {
		// Check and registration happen under the runtime's registry lock. Without it, two threads
		// could both miss the registration and each build and register its own package instance.
		synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.variable.VariableIPackage: enter 'init()'");
			IMFRuntime imfRuntime = IMFRuntime.getInstance();

			// check if already initialized
			if (imfRuntime.isPackageRegistered("com.valmeto.metadata.common.variable")) {
				LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.variable.VariableIPackage: already initialized");
				// A repeat call returns the instance already in the registry, so every caller
				// shares one package object and no second one is built.
				return (VariableIPackage) imfRuntime.getIPackageForName("com.valmeto.metadata.common.variable");
			}

			// 01 create package
			VariableIPackageImpl variablePackage = new VariableIPackageImpl();
	
			// 02 create package content
			variablePackage.createPackageContents();
	
			// 03 init package contents
			variablePackage.initializePackageContents();
	
			// 04 register package in package registry
			imfRuntime.registerPackage(variablePackage);
	
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.variable.VariableIPackage: exit 'init()'");
	
			return variablePackage;
		}
	}

	/**
	 * Returns the version of IMF this package was generated with
	 * 
	 * @return generated with IMF Version
	 */
	public String getGeneratedWithIMFVersion() {
		return GENERATED_WITH_IMF_VERSION;
	}

	// /////////////////////////////////////////////////////////////
	// Getters
	// /////////////////////////////////////////////////////////////

	/**
	 * Returns IClass 'variableContainer'
	 * @return the IClass (VariableContainer)
	 */
	public IClass getVariableContainerIClass() {
		return variableContainerIClass;
	}


	/**
	 * Returns IClass 'variableValue'
	 * @return the IClass (VariableValue)
	 */
	public IClass getVariableValueIClass() {
		return variableValueIClass;
	}


	/**
	 * Returns IClass 'booleanVariableValue'
	 * @return the IClass (BooleanVariableValue)
	 */
	public IClass getBooleanVariableValueIClass() {
		return booleanVariableValueIClass;
	}


	/**
	 * Returns IClass 'dateVariableValue'
	 * @return the IClass (DateVariableValue)
	 */
	public IClass getDateVariableValueIClass() {
		return dateVariableValueIClass;
	}


	/**
	 * Returns IClass 'integerVariableValue'
	 * @return the IClass (IntegerVariableValue)
	 */
	public IClass getIntegerVariableValueIClass() {
		return integerVariableValueIClass;
	}


	/**
	 * Returns IClass 'stringVariableValue'
	 * @return the IClass (StringVariableValue)
	 */
	public IClass getStringVariableValueIClass() {
		return stringVariableValueIClass;
	}


	/**
	 * Returns IClass 'variable'
	 * @return the IClass (Variable)
	 */
	public IClass getVariableIClass() {
		return variableIClass;
	}


	/**
	 * Returns IClass 'predefinedVariable'
	 * @return the IClass (PredefinedVariable)
	 */
	public IClass getPredefinedVariableIClass() {
		return predefinedVariableIClass;
	}


	/**
	 * Returns IClass 'userVariable'
	 * @return the IClass (UserVariable)
	 */
	public IClass getUserVariableIClass() {
		return userVariableIClass;
	}



	public IFactory getFactory() {
		return VariableIFactory.I_INSTANCE;
	}

	public String getQualifiedName() {
		return "com.valmeto.metadata.common.variable";
	}

	// /////////////////////////////////////////////////////////////
	// Initializer methods
	// /////////////////////////////////////////////////////////////

	/** boolean flag if the package is already created */
	private boolean isCreated = false;

	/**
	 * create all classes of the package
	 */
	public void createPackageContents() {
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.variable.VariableIPackage: enter 'createPackageContents()'");
		if (isCreated) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.variable.VariableIPackage: already created");
			return;
		}
		// The flag is set before any class is created, so a second call does nothing. The flag is
		// not synchronized; it relies on init() holding the registry lock.
		isCreated = true;

		// Create classes:
		variableContainerIClass = createIClass(VARIABLE_CONTAINER);
		// Create features:
		createIProperty(variableContainerIClass, VARIABLE_CONTAINER__VARIABLES);

		variableValueIClass = createIClass(VARIABLE_VALUE);

		booleanVariableValueIClass = createIClass(BOOLEAN_VARIABLE_VALUE);
		// Create features:
		createIProperty(booleanVariableValueIClass, BOOLEAN_VARIABLE_VALUE__BOOL_VALUE);

		dateVariableValueIClass = createIClass(DATE_VARIABLE_VALUE);
		// Create features:
		createIProperty(dateVariableValueIClass, DATE_VARIABLE_VALUE__DATE_VALUE);

		integerVariableValueIClass = createIClass(INTEGER_VARIABLE_VALUE);
		// Create features:
		createIProperty(integerVariableValueIClass, INTEGER_VARIABLE_VALUE__INT_VALUE);

		stringVariableValueIClass = createIClass(STRING_VARIABLE_VALUE);
		// Create features:
		createIProperty(stringVariableValueIClass, STRING_VARIABLE_VALUE__STRING_VALUE);

		// VARIABLE__NAME_ is 4, not 0, because features are indexed over getAllProperties(true),
		// which includes inherited ones. Variable takes its first four features from its
		// TypedElement supertype.
		variableIClass = createIClass(VARIABLE);
		// Create features:
		createIProperty(variableIClass, VARIABLE__NAME_);

		predefinedVariableIClass = createIClass(PREDEFINED_VARIABLE);

		// UserVariable inherits Variable's five features (0..4), so its own initialValue sits at
		// index 5 and its feature count is 6. PredefinedVariable adds none, so its count stays 5.
		userVariableIClass = createIClass(USER_VARIABLE);
		// Create features:
		createIProperty(userVariableIClass, USER_VARIABLE__INITIAL_VALUE);
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.variable.VariableIPackage: exit 'createPackageContents()'");
	}

	/** boolean flag if the package is already initialized */
	private boolean isInitialized = false;

	/**
	 * initialize all classes of the package
	 */
	public void initializePackageContents() {
		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.variable.VariableIPackage: enter 'initializePackageContents()'");
		if (isInitialized) {
			LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.variable.VariableIPackage: already initialized");
			return;
		}
		isInitialized = true;

		// Set package name and prefix
		setName("variable");
		setNsPrefix("com.valmeto.metadata.common");
		setComment("");
		// The identity is the same string init() uses as the registry key, so lookups by name find
		// this package.
		iSetIdentity(getQualifiedName());

		// Add subtypes to classifiers
		this.addSuperTypesToClasses();

		// Init classes and their features
		initClasses();

		// Setting factory
		setFactory(VariableIFactory.I_INSTANCE);

		// Init and add annotations to contents
		initAnnotationTargets();
		// This must run after initClasses, since it looks up properties by inherited-feature index
		// on classes that need their supertypes and features in place.
		initAnnotationsForAllElements();

		LOGGER.log(Level.FINE, "Initialization of com.valmeto.metadata.common.variable.VariableIPackage: exit 'initializePackageContents()'");
	}

	/**
	 * add supper types to classes
	 */
	private void addSuperTypesToClasses() {
		// These asserts run only with assertions enabled. Without them, a class that is not
		// IClassInternal fails at the cast with ClassCastException instead.
		assert this.booleanVariableValueIClass instanceof IClassInternal;
		((IClassInternal)this.booleanVariableValueIClass).setSuperClass(getVariableValueIClass());

		assert this.dateVariableValueIClass instanceof IClassInternal;
		((IClassInternal)this.dateVariableValueIClass).setSuperClass(getVariableValueIClass());

		assert this.integerVariableValueIClass instanceof IClassInternal;
		((IClassInternal)this.integerVariableValueIClass).setSuperClass(getVariableValueIClass());

		assert this.stringVariableValueIClass instanceof IClassInternal;
		((IClassInternal)this.stringVariableValueIClass).setSuperClass(getVariableValueIClass());

		// Variable extends a class from the types package, so that package's singleton must
		// already be initialized when this runs.
		assert this.variableIClass instanceof IClassInternal;
		((IClassInternal)this.variableIClass).setSuperClass(TypesIPackage.I_INSTANCE.getTypedElementIClass());

		assert this.predefinedVariableIClass instanceof IClassInternal;
		((IClassInternal)this.predefinedVariableIClass).setSuperClass(getVariableIClass());

		assert this.userVariableIClass instanceof IClassInternal;
		((IClassInternal)this.userVariableIClass).setSuperClass(getVariableIClass());
	}

	/**
	 * init classes and theirs features
	 */
	private void initClasses() {
		// Class 'VariableContainer'
		initIClass(
				this.variableContainerIClass,
				"VariableContainer",
				false,
				IS_FIRST_CLASS,
				IS_EXTERNAL,
				false,
				true,
				"",
				false,
				false,
				false);

		// The container's variables are typed as PredefinedVariable, not Variable. UserVariable
		// instances therefore do not fit this property. The lower bound is 0 and the upper bound
		// is -1.
		initIProperty(
				(IProperty)this.variableContainerIClass.getAllProperties(true).get(VARIABLE_CONTAINER__VARIABLES),
				getPredefinedVariableIClass(),
				"variables",
				DEFAULT_PROPERTY_VALUE,
				0,
				-1,
				null,
				true,
				IS_NO,
				IS_INTERNAL,
				false,
				true,
				"",
				IS_FINALREDEFINE,
				"",
				false,
				false,
				false,
				false,
				false,
				false,
				null);

		initIClass(
				this.variableValueIClass,
				"VariableValue",
				true,
				IS_SECOND_CLASS,
				IS_INTERNAL,
				false,
				false,
				"",
				false,
				false,
				false);

		initIClass(
				this.booleanVariableValueIClass,
				"BooleanVariableValue",
				false,
				IS_SECOND_CLASS,
				IS_INTERNAL,
				false,
				false,
				"",
				false,
				false,
				false);

		// The value properties have bounds 1 and 1, so each concrete VariableValue carries exactly
		// one value.
		initIProperty(
				(IProperty)this.booleanVariableValueIClass.getAllProperties(true).get(BOOLEAN_VARIABLE_VALUE__BOOL_VALUE),
				ICoreDatatypes.I_BOOLEAN,
				"boolValue",
				DEFAULT_PROPERTY_VALUE,
				1,
				1,
				null,
				true,
				IS_NO,
				IS_NOT_REFERABLE,
				false,
				false,
				"",
				IS_FINALREDEFINE,
				"",
				false,
				false,
				false,
				false,
				false,
				false,
				null);

		initIClass(
				this.dateVariableValueIClass,
				"DateVariableValue",
				false,
				IS_SECOND_CLASS,
				IS_INTERNAL,
				false,
				false,
				"",
				false,
				false,
				false);

		// The date default is the epoch instant (0 ms), not the current time. A fresh
		// DateVariableValue therefore gets a fixed, reproducible date.
		initIProperty(
				(IProperty)this.dateVariableValueIClass.getAllProperties(true).get(DATE_VARIABLE_VALUE__DATE_VALUE),
				ICoreDatatypes.I_DATE,
				"dateValue",
				new Date(0L),
				1,
				1,
				null,
				true,
				IS_NO,
				IS_NOT_REFERABLE,
				false,
				false,
				"",
				IS_FINALREDEFINE,
				"",
				false,
				false,
				false,
				false,
				false,
				false,
				null);

		initIClass(
				this.integerVariableValueIClass,
				"IntegerVariableValue",
				false,
				IS_SECOND_CLASS,
				IS_INTERNAL,
				false,
				false,
				"",
				false,
				false,
				false);

		initIProperty(
				(IProperty)this.integerVariableValueIClass.getAllProperties(true).get(INTEGER_VARIABLE_VALUE__INT_VALUE),
				ICoreDatatypes.I_INTEGER,
				"intValue",
				DEFAULT_PROPERTY_VALUE,
				1,
				1,
				null,
				true,
				IS_NO,
				IS_NOT_REFERABLE,
				false,
				false,
				"",
				IS_FINALREDEFINE,
				"",
				false,
				false,
				false,
				false,
				false,
				false,
				null);

		initIClass(
				this.stringVariableValueIClass,
				"StringVariableValue",
				false,
				IS_SECOND_CLASS,
				IS_INTERNAL,
				false,
				false,
				"",
				false,
				false,
				false);

		// The string value defaults to the empty string rather than null.
		initIProperty(
				(IProperty)this.stringVariableValueIClass.getAllProperties(true).get(STRING_VARIABLE_VALUE__STRING_VALUE),
				ICoreDatatypes.I_STRING,
				"stringValue",
				"",
				1,
				1,
				null,
				true,
				IS_NO,
				IS_NOT_REFERABLE,
				false,
				false,
				"",
				IS_FINALREDEFINE,
				"",
				false,
				false,
				false,
				false,
				false,
				false,
				null);

		initIClass(
				this.variableIClass,
				"Variable",
				true,
				IS_SECOND_CLASS,
				IS_EXTERNAL,
				false,
				false,
				"",
				false,
				false,
				false);

		// Unlike the other properties, name is marked IS_REDEFINABLE, and "name" is passed where
		// the others pass "".
		initIProperty(
				(IProperty)this.variableIClass.getAllProperties(true).get(VARIABLE__NAME_),
				ICoreDatatypes.I_STRING,
				"name",
				"",
				1,
				1,
				null,
				false,
				IS_NO,
				IS_NOT_REFERABLE,
				false,
				false,
				"name",
				IS_REDEFINABLE,
				"",
				false,
				false,
				false,
				false,
				false,
				false,
				null);

		initIClass(
				this.predefinedVariableIClass,
				"PredefinedVariable",
				false,
				IS_SECOND_CLASS,
				IS_EXTERNAL,
				false,
				true,
				"",
				false,
				false,
				false);

		initIClass(
				this.userVariableIClass,
				"UserVariable",
				false,
				IS_SECOND_CLASS,
				IS_EXTERNAL,
				false,
				false,
				"",
				false,
				false,
				false);

		// The initial value is typed as the VariableValue base, so it can hold any of the boolean,
		// date, integer or string value subclasses.
		initIProperty(
				(IProperty)this.userVariableIClass.getAllProperties(true).get(USER_VARIABLE__INITIAL_VALUE),
				getVariableValueIClass(),
				"initialValue",
				DEFAULT_PROPERTY_VALUE,
				1,
				1,
				null,
				true,
				IS_NO,
				IS_INTERNAL,
				false,
				false,
				"",
				IS_FINALREDEFINE,
				"",
				false,
				false,
				false,
				false,
				false,
				false,
				null);

	}

	/**
	 * init enums and theirs enumeration literals
	 */
	private void initEnums() {
	}

	/**
	 * add annotation to annotation targets
	 */
	private void initAnnotationTargets() {
	}

	/**
	 * add annotations to all elements
	 */
	private void initAnnotationsForAllElements() {
		// User input for a string value is limited to 0..4000 under GENERAL_USER_INPUT. This is a
		// separate annotation from the persistence size below, and the two numbers are not tied to
		// each other.
		LengthImpl stringValueLength = new LengthImpl();
		stringValueLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
		stringValueLength.setLengthType(LengthType.GENERAL_USER_INPUT);
		stringValueLength.setMax(4000);
		stringValueLength.setMin(0);
		addAnnotationToElement((IModelElement)this.stringVariableValueIClass.getAllProperties(true).get(STRING_VARIABLE_VALUE__STRING_VALUE), stringValueLength);
		
		PersistenceImpl stringValuePersistence = new PersistenceImpl();
		stringValuePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
		// The persistence size is given its own figure (32768), independent of the 4000 input
		// limit above.
		stringValuePersistence.setSize(32768);
		addAnnotationToElement((IModelElement)this.stringVariableValueIClass.getAllProperties(true).get(STRING_VARIABLE_VALUE__STRING_VALUE), stringValuePersistence);
		
		PatternImpl variableNamePattern = new PatternImpl();
		variableNamePattern.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPatternIClass());
		// Both bracket groups are unions, a negated class plus [#@_]. Because \p{Punct} covers #,
		// @ and _, the union adds those three back. The first character may not be a digit, other
		// punctuation, a control character or whitespace. Later characters may also be digits. For
		// example, "_count1" and "a#b" match, while "1count" and "a-b" do not. The pattern needs
		// at least one character.
		variableNamePattern.setRegex("[[^0-9\\p{Punct}\\p{Cntrl}\\s][#@_]][[^\\p{Punct}\\p{Cntrl}\\s][#@_]]*");
		addAnnotationToElement((IModelElement)this.variableIClass.getAllProperties(true).get(VARIABLE__NAME_), variableNamePattern);
		
		InvalidCharactersImpl variableNameInvalidcharacters = new InvalidCharactersImpl();
		variableNameInvalidcharacters.iSetIClass(AnnotationIPackage.I_INSTANCE.getInvalidCharactersIClass());
		// This character set is a separate annotation from the pattern. Both apply to the same
		// name property.
		variableNameInvalidcharacters.setCharacters("[\\p{Cntrl}\\s\\x21\\x22\\x24\\x25\\x26\\x27\\x28\\x29\\x2A\\x2B\\x2C\\x2D\\x2E\\x2F\\x3A\\x3B\\x3C\\x3D\\x3E\\x3F\\x5B\\x5C\\x5D\\x5E\\x60\\x7B\\x7C\\x7D\\x7E]");
		addAnnotationToElement((IModelElement)this.variableIClass.getAllProperties(true).get(VARIABLE__NAME_), variableNameInvalidcharacters);
		
		ReservedKeywordsImpl variableNameReservedkeywords = new ReservedKeywordsImpl();
		variableNameReservedkeywords.iSetIClass(AnnotationIPackage.I_INSTANCE.getReservedKeywordsIClass());
		// The reserved words form one pipe-separated list that is applied to Variable.name. Adding
		// a keyword means extending this string.
		variableNameReservedkeywords.setKeywords("AND|OR|NOT|PROC_RESULT|SPOUTPUT|NULL|TRUE|FALSE|DD_INSERT|DD_UPDATE|DD_DELETE|DD_REJECT|SYSDATE|SESSSTARTTIME");
		addAnnotationToElement((IModelElement)this.variableIClass.getAllProperties(true).get(VARIABLE__NAME_), variableNameReservedkeywords);
		
		LengthImpl variableNameLength = new LengthImpl();
		variableNameLength.iSetIClass(ConstraintsIPackage.I_INSTANCE.getLengthIClass());
		variableNameLength.setLengthType(LengthType.OBJECT_NAME);
		variableNameLength.setMax(4000);
		// The length annotation allows a minimum of 0, but the pattern above still needs at least
		// one character, so an empty name fails the pattern.
		variableNameLength.setMin(0);
		addAnnotationToElement((IModelElement)this.variableIClass.getAllProperties(true).get(VARIABLE__NAME_), variableNameLength);
		
		PersistenceImpl variableNamePersistence = new PersistenceImpl();
		variableNamePersistence.iSetIClass(ConstraintsIPackage.I_INSTANCE.getPersistenceIClass());
		// The name's persistence size (128) is much smaller than its 4000 length maximum. These
		// are separate annotations, and changing one does not adjust the other.
		variableNamePersistence.setSize(128);
		addAnnotationToElement((IModelElement)this.variableIClass.getAllProperties(true).get(VARIABLE__NAME_), variableNamePersistence);
	}
}
