/*
 * Declares the core metadata package's name, namespace prefix and qualified name, and the getter
 * for its NamedElement class. I_INSTANCE is created and registered by CoreIPackageImpl.init, or
 * taken from the registry if the package is already present.
 */
package com.valmeto.metadata.common.core;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.core.impl.CoreIPackageImpl;

/**
 * Metadata package for the core model.
 */
public interface CoreIPackage extends IPackage {
  public static final String I_NAME = "core";
  public static final String I_COMMENT = "";
  public static final String I_NS_PREFIX = "com.valmeto.metadata.common";
  public static final String I_QUALIFIED_NAME = "com.valmeto.metadata.common.core";
  public static final CoreIPackage I_INSTANCE = CoreIPackageImpl.init();

  public IClass getNamedElementIClass();
}
