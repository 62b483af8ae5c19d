package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;

/**
 * A parameter that a user declares by name.
 */
public interface UserDefinedParameter extends Parameter {
  /**
   * Registered with Parameter as its superclass, so it inherits name and description.
   */
  public static final IClass ICLASS = ParameterIPackage.I_INSTANCE.getUserDefinedParameterIClass();

}
