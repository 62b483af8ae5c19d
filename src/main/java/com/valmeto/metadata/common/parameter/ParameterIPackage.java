/*
 * Declares the parameter package's names and its four class descriptors; I_INSTANCE comes from
 * ParameterIPackageImpl.init, which builds and registers the package on first use and later
 * returns the package already registered under I_QUALIFIED_NAME.
 */
package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.parameter.impl.ParameterIPackageImpl;

/**
 * Metadata package for parameters and parameter types.
 */
public interface ParameterIPackage extends IPackage {
  public static final String I_NAME = "parameter";
  public static final String I_COMMENT = "";
  public static final String I_NS_PREFIX = "com.valmeto.metadata.common";
  public static final String I_QUALIFIED_NAME = "com.valmeto.metadata.common.parameter";
  public static final ParameterIPackage I_INSTANCE = ParameterIPackageImpl.init();

  public IClass getParameterIClass();

  public IClass getUserDefinedParameterIClass();

  public IClass getParameterTypeIClass();

  public IClass getStringParameterValueIClass();
}
