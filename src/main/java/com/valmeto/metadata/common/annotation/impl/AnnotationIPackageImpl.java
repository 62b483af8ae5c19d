package com.valmeto.metadata.common.annotation.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.metadata.common.annotation.AnnotationIPackage;

/**
 * Implementation of IPackage for AnnotationIPackage. Its annotations are created with new, so
 * there is no factory.
 */
public final class AnnotationIPackageImpl extends IPackageImpl implements AnnotationIPackage {

  /** index of INVALIDCHARACTERS class in the package */
  public static final int INVALID_CHARACTERS = 0;

  /** index of RESERVEDKEYWORDS class in the package */
  public static final int RESERVED_KEYWORDS = 1;

  /** IClass 'InvalidCharacters' */
  private IClass invalidCharactersIClass = null;

  /** IClass 'ReservedKeywords' */
  private IClass reservedKeywordsIClass = null;

  /**
   * Private, so the only instance comes from init.
   */
  private AnnotationIPackageImpl() {
    super(null);
    setVersion("1.1.0");
  }

  /**
   * Creates, initializes and registers the package once, under the runtime's registry lock.
   * @return the registered package instance
   */
  public static AnnotationIPackage init() {
    // The lock spans both the check and the registration, so two threads cannot each create and
    // register a package.
    synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
      IMFRuntime imfRuntime = IMFRuntime.getInstance();
      // A package that is already registered is returned as is, so the steps below run at most
      // once per runtime.
      if (imfRuntime.isPackageRegistered(I_QUALIFIED_NAME)) {
        return (AnnotationIPackage) imfRuntime.getIPackageForName(I_QUALIFIED_NAME);
      }
      AnnotationIPackageImpl annotationPackage = new AnnotationIPackageImpl();
      // The indices passed here are the INVALID_CHARACTERS and RESERVED_KEYWORDS constants, 0 and
      // 1.
      annotationPackage.invalidCharactersIClass = annotationPackage.createIClass(INVALID_CHARACTERS);
      annotationPackage.reservedKeywordsIClass = annotationPackage.createIClass(RESERVED_KEYWORDS);
      annotationPackage.setName(I_NAME);
      annotationPackage.setNsPrefix(I_NS_PREFIX);
      annotationPackage.setComment(I_COMMENT);
      annotationPackage.iSetIdentity(I_QUALIFIED_NAME);
      annotationPackage.initIClass(annotationPackage.invalidCharactersIClass, "InvalidCharacters", false,
          IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
      annotationPackage.initIClass(annotationPackage.reservedKeywordsIClass, "ReservedKeywords", false,
          IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
      // The package is registered only after both classes are initialised, so a package found
      // registered is complete.
      imfRuntime.registerPackage(annotationPackage);
      return annotationPackage;
    }
  }

  public IClass getInvalidCharactersIClass() {
    return invalidCharactersIClass;
  }

  public IClass getReservedKeywordsIClass() {
    return reservedKeywordsIClass;
  }

  public String getQualifiedName() {
    return I_QUALIFIED_NAME;
  }
}
