/*
 * Declares the types package's names and the descriptors for Type and TypedElement; I_INSTANCE is
 * obtained from TypesIPackageImpl.init when this interface is first initialized.
 */
package com.valmeto.metadata.common.types;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.types.impl.TypesIPackageImpl;

/**
 * Metadata package for types and typed elements.
 */
public interface TypesIPackage extends IPackage {
  public static final String I_NAME = "types";
  public static final String I_COMMENT = "";
  public static final String I_NS_PREFIX = "com.valmeto.metadata.common";
  public static final String I_QUALIFIED_NAME = "com.valmeto.metadata.common.types";
  public static final TypesIPackage I_INSTANCE = TypesIPackageImpl.init();

  public IClass getTypeIClass();

  public IClass getTypedElementIClass();
}
