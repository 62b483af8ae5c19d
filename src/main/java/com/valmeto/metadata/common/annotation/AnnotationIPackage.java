/*
 * Declares the annotation metadata package: its name, namespace prefix and qualified name
 * constants, plus getters for the InvalidCharacters and ReservedKeywords classes. I_INSTANCE comes
 * from AnnotationIPackageImpl.init, which returns the already registered package if one exists.
 */
package com.valmeto.metadata.common.annotation;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.annotation.impl.AnnotationIPackageImpl;

/**
 * Metadata package for the annotations that constrain names.
 */
public interface AnnotationIPackage extends IPackage {
  public static final String I_NAME = "annotation";
  public static final String I_COMMENT = "";
  public static final String I_NS_PREFIX = "com.valmeto.metadata.common";
  public static final String I_QUALIFIED_NAME = "com.valmeto.metadata.common.annotation";
  public static final AnnotationIPackage I_INSTANCE = AnnotationIPackageImpl.init();

  public IClass getInvalidCharactersIClass();

  public IClass getReservedKeywordsIClass();
}
