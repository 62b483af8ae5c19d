package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;

/**
 * The value kind of a parameter that holds a string; parameter types name it as what they are
 * representable by.
 */
public interface StringParameterValue {
  /**
   * The package declares this class abstract, so no factory creates it.
   */
  public static final IClass ICLASS = ParameterIPackage.I_INSTANCE.getStringParameterValueIClass();

}
