package com.valmeto.metadata.common.parameter.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.parameter.ParameterIFactory;
import com.valmeto.metadata.common.parameter.ParameterIPackage;

/**
 * Implementation of IPackage for ParameterIPackage
 */
public final class ParameterIPackageImpl extends IPackageImpl implements ParameterIPackage {

  /** index of PARAMETER class in the package */
  public static final int PARAMETER = 0;

  /** Feature count of Parameter */
  public static final int PARAMETER_FEATURE_COUNT = 2;

  /** index of USERDEFINEDPARAMETER class in the package */
  public static final int USER_DEFINED_PARAMETER = 1;

  /** Feature count of UserDefinedParameter */
  public static final int USER_DEFINED_PARAMETER_FEATURE_COUNT = 2;

  /** index of PARAMETERTYPE class in the package */
  public static final int PARAMETER_TYPE = 2;

  /** feature index of representableBy property of ParameterType */
  public static final int PARAMETER_TYPE__REPRESENTABLE_BY = 2;

  /** Feature count of ParameterType */
  public static final int PARAMETER_TYPE_FEATURE_COUNT = 3;

  /** index of STRINGPARAMETERVALUE class in the package */
  public static final int STRING_PARAMETER_VALUE = 3;

  /** Feature count of StringParameterValue */
  public static final int STRING_PARAMETER_VALUE_FEATURE_COUNT = 0;

  /**
   * These stay null until init has run createPackageContents.
   */
  private IClass parameterIClass = null;
  private IClass userDefinedParameterIClass = null;
  private IClass parameterTypeIClass = null;
  private IClass stringParameterValueIClass = null;

  private ParameterIPackageImpl() {
    // ParameterIFactoryImpl reads the package only inside getPackage, so creating the factory does
    // not need this package to exist yet.
    super(ParameterIFactory.I_INSTANCE);
    setVersion("1.1.0");
  }

  /**
   * Creates, initializes and registers the package once, under the runtime's registry lock.
   * @return the registered package instance
   */
  public static ParameterIPackage init() {
    // The registry check and the registration happen under one lock, so two threads loading the
    // package at once get the same instance.
    synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
      IMFRuntime imfRuntime = IMFRuntime.getInstance();
      if (imfRuntime.isPackageRegistered(I_QUALIFIED_NAME)) {
        return (ParameterIPackage) imfRuntime.getIPackageForName(I_QUALIFIED_NAME);
      }
      ParameterIPackageImpl parameterPackage = new ParameterIPackageImpl();
      // Classes and properties must exist before initializePackageContents links superclasses and
      // fetches properties by index.
      parameterPackage.createPackageContents();
      parameterPackage.initializePackageContents();
      // Registered only after it is fully initialized, so a lookup by name never sees a half-built
      // package.
      imfRuntime.registerPackage(parameterPackage);
      return parameterPackage;
    }
  }

  public IClass getParameterIClass() {
    return parameterIClass;
  }

  public IClass getUserDefinedParameterIClass() {
    return userDefinedParameterIClass;
  }

  public IClass getParameterTypeIClass() {
    return parameterTypeIClass;
  }

  public IClass getStringParameterValueIClass() {
    return stringParameterValueIClass;
  }

  public IFactory getFactory() {
    return ParameterIFactory.I_INSTANCE;
  }

  public String getQualifiedName() {
    return I_QUALIFIED_NAME;
  }

  private void createPackageContents() {
    parameterIClass = createIClass(PARAMETER);
    userDefinedParameterIClass = createIClass(USER_DEFINED_PARAMETER);
    parameterTypeIClass = createIClass(PARAMETER_TYPE);
    // Index 2 comes after the two properties inherited from NamedElement (name 0, description 1),
    // so ParameterType has 3 features.
    createIProperty(parameterTypeIClass, PARAMETER_TYPE__REPRESENTABLE_BY);
    stringParameterValueIClass = createIClass(STRING_PARAMETER_VALUE);
  }

  private void initializePackageContents() {
    setName(I_NAME);
    setNsPrefix(I_NS_PREFIX);
    setComment(I_COMMENT);
    // The identity is the same qualified name that init checks the registry with.
    iSetIdentity(getQualifiedName());

    ((IClassInternal) parameterIClass).setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());
    ((IClassInternal) userDefinedParameterIClass).setSuperClass(parameterIClass);
    ((IClassInternal) parameterTypeIClass).setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());

    // Parameter is abstract. Of this package's classes, only UserDefinedParameter and
    // ParameterType can be created.
    initIClass(parameterIClass, "Parameter", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
    initIClass(userDefinedParameterIClass, "UserDefinedParameter", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
    initIClass(parameterTypeIClass, "ParameterType", false, IS_FIRST_CLASS, IS_INTERNAL, false, true, "", false, false, false);
    // The list holds class names, not value objects, so nothing is contained by the type.
    initIProperty((IProperty) parameterTypeIClass.getAllProperties(true).get(PARAMETER_TYPE__REPRESENTABLE_BY), ICoreDatatypes.I_STRING,
        "representableBy", DEFAULT_PROPERTY_VALUE, 0, -1, null, false, IS_NO, IS_NOT_REFERABLE, false, true, "", IS_FINALREDEFINE, "",
        false, false, false, false, false, false, null);
    // No value object is built in this library, so the value class is left abstract.
    initIClass(stringParameterValueIClass, "StringParameterValue", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
    setFactory(ParameterIFactory.I_INSTANCE);
  }
}
