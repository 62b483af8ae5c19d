package com.valmeto.metadata.common.types.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.metadata.common.core.CoreIPackage;
import com.valmeto.metadata.common.types.TypesIPackage;

/**
 * Implementation of IPackage for TypesIPackage. Both classes are abstract, so there is no factory.
 */
public final class TypesIPackageImpl extends IPackageImpl implements TypesIPackage {

  /** index of TYPE class in the package */
  public static final int TYPE = 0;

  /** Feature count of Type */
  public static final int TYPE_FEATURE_COUNT = 2;

  /** index of TYPEDELEMENT class in the package */
  public static final int TYPED_ELEMENT = 1;

  /** feature index of type property of TypedElement */
  public static final int TYPED_ELEMENT__TYPE = 2;

  /** feature index of precision property of TypedElement */
  public static final int TYPED_ELEMENT__PRECISION = 3;

  /** Feature count of TypedElement */
  public static final int TYPED_ELEMENT_FEATURE_COUNT = 4;

  /** IClass 'Type' */
  private IClass typeIClass = null;

  /** IClass 'TypedElement' */
  private IClass typedElementIClass = null;

  /**
   * Private so that init is the only way to build the package. No factory is passed because both
   * classes are abstract.
   */
  private TypesIPackageImpl() {
    super(null);
    setVersion("1.1.0");
  }

  /**
   * Creates, initializes and registers the package once, under the runtime's registry lock.
   * @return the registered package instance
   */
  public static TypesIPackage init() {
    // The registration check and the registration run under one lock, so concurrent callers all
    // get the same registered instance and the package is never built twice.
    synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
      IMFRuntime imfRuntime = IMFRuntime.getInstance();
      if (imfRuntime.isPackageRegistered(I_QUALIFIED_NAME)) {
        return (TypesIPackage) imfRuntime.getIPackageForName(I_QUALIFIED_NAME);
      }
      // Creation must come before initialization, because initializePackageContents looks up the
      // properties created here by index.
      TypesIPackageImpl typesPackage = new TypesIPackageImpl();
      typesPackage.createPackageContents();
      typesPackage.initializePackageContents();
      imfRuntime.registerPackage(typesPackage);
      return typesPackage;
    }
  }

  public IClass getTypeIClass() {
    return typeIClass;
  }

  public IClass getTypedElementIClass() {
    return typedElementIClass;
  }

  public String getQualifiedName() {
    return I_QUALIFIED_NAME;
  }

  /**
   * Ids 0 and 1 belong to NamedElement, so TypedElement's own properties start at 2. That gives
   * TypedElement a feature count of 4, while Type, with no own properties, has 2.
   */
  private void createPackageContents() {
    typeIClass = createIClass(TYPE);
    typedElementIClass = createIClass(TYPED_ELEMENT);
    createIProperty(typedElementIClass, TYPED_ELEMENT__TYPE);
    createIProperty(typedElementIClass, TYPED_ELEMENT__PRECISION);
  }

  private void initializePackageContents() {
    setName(I_NAME);
    setNsPrefix(I_NS_PREFIX);
    setComment(I_COMMENT);
    iSetIdentity(getQualifiedName());

    // Both classes are named elements, so their first two property ids are the core package's.
    ((IClassInternal) typeIClass).setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());
    ((IClassInternal) typedElementIClass).setSuperClass(CoreIPackage.I_INSTANCE.getNamedElementIClass());

    initIClass(typeIClass, "Type", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
    initIClass(typedElementIClass, "TypedElement", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
    // getAllProperties(true) lists the inherited properties first, so index 2 is the type property
    // only after the superclasses above are set. type is mandatory and single-valued (1..1).
    initIProperty((IProperty) typedElementIClass.getAllProperties(true).get(TYPED_ELEMENT__TYPE), typeIClass,
        "type", DEFAULT_PROPERTY_VALUE, 1, 1, null, false, IS_NO, IS_INTERNAL, false, false, "", IS_FINALREDEFINE, "",
        false, false, false, false, false, false, null);
    // precision is an optional integer (0..1).
    initIProperty((IProperty) typedElementIClass.getAllProperties(true).get(TYPED_ELEMENT__PRECISION), ICoreDatatypes.I_INTEGER,
        "precision", DEFAULT_PROPERTY_VALUE, 0, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "",
        false, false, false, false, false, false, null);
  }
}
