package com.valmeto.metadata.common.core.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.ICoreDatatypes;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.metadata.common.core.CoreIPackage;

/**
 * Implementation of IPackage for CoreIPackage. The package has no factory: its only class is
 * abstract.
 */
public final class CoreIPackageImpl extends IPackageImpl implements CoreIPackage {

  /** index of NAMEDELEMENT class in the package */
  public static final int NAMED_ELEMENT = 0;

  /** feature index of name property of NamedElement */
  public static final int NAMED_ELEMENT__NAME = 0;

  /** feature index of description property of NamedElement */
  public static final int NAMED_ELEMENT__DESCRIPTION = 1;

  /** Feature count of NamedElement */
  public static final int NAMED_ELEMENT_FEATURE_COUNT = 2;

  /** IClass 'NamedElement' */
  private IClass namedElementIClass = null;

  /**
   * Private, so the only instance comes from init.
   */
  private CoreIPackageImpl() {
    super(null);
    setVersion("1.1.0");
  }

  /**
   * Creates, initializes and registers the package once, under the runtime's registry lock.
   * @return the registered package instance
   */
  public static CoreIPackage init() {
    // The lock spans both the check and the registration, so the package is created and registered
    // at most once.
    synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
      IMFRuntime imfRuntime = IMFRuntime.getInstance();
      if (imfRuntime.isPackageRegistered(I_QUALIFIED_NAME)) {
        return (CoreIPackage) imfRuntime.getIPackageForName(I_QUALIFIED_NAME);
      }
      CoreIPackageImpl corePackage = new CoreIPackageImpl();
      // Contents must exist before they are initialised, because initializePackageContents looks
      // the properties up by index.
      corePackage.createPackageContents();
      corePackage.initializePackageContents();
      // The package is registered only when complete, so callers of init never see it half built.
      imfRuntime.registerPackage(corePackage);
      return corePackage;
    }
  }

  public IClass getNamedElementIClass() {
    return namedElementIClass;
  }

  public String getQualifiedName() {
    return I_QUALIFIED_NAME;
  }

  private void createPackageContents() {
    namedElementIClass = createIClass(NAMED_ELEMENT);
    // The order of these calls gives name index 0 and description index 1, which are the indices
    // the lookups in initializePackageContents read.
    createIProperty(namedElementIClass, NAMED_ELEMENT__NAME);
    createIProperty(namedElementIClass, NAMED_ELEMENT__DESCRIPTION);
  }

  private void initializePackageContents() {
    setName(I_NAME);
    setNsPrefix(I_NS_PREFIX);
    setComment(I_COMMENT);
    iSetIdentity(getQualifiedName());

    initIClass(namedElementIClass, "NamedElement", true, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
    // Name and description differ only in "1, 1" against "0, 1" and in IS_REDEFINABLE against
    // IS_FINALREDEFINE.
    initIProperty((IProperty) namedElementIClass.getAllProperties(true).get(NAMED_ELEMENT__NAME), ICoreDatatypes.I_STRING,
        "name", "", 1, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_REDEFINABLE, "",
        false, false, false, false, false, false, null);
    initIProperty((IProperty) namedElementIClass.getAllProperties(true).get(NAMED_ELEMENT__DESCRIPTION), ICoreDatatypes.I_STRING,
        "description", "", 0, 1, null, false, IS_NO, IS_NOT_REFERABLE, false, false, "", IS_FINALREDEFINE, "",
        false, false, false, false, false, false, null);
  }
}
