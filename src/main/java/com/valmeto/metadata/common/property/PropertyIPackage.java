/*
 * Declares the property package's names and its single class descriptor; I_INSTANCE comes from
 * PropertyIPackageImpl.init, which registers the package once and later returns the registered
 * one.
 */
package com.valmeto.metadata.common.property;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.property.impl.PropertyIPackageImpl;

/**
 * Metadata package for property receivers.
 */
public interface PropertyIPackage extends IPackage {
  public static final String I_NAME = "property";
  public static final String I_COMMENT = "";
  public static final String I_NS_PREFIX = "com.valmeto.metadata.common";
  public static final String I_QUALIFIED_NAME = "com.valmeto.metadata.common.property";
  public static final PropertyIPackage I_INSTANCE = PropertyIPackageImpl.init();

  public IClass getBoxedReceiverObjectIClass();
}
