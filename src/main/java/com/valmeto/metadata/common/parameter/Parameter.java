package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.core.NamedElement;

/**
 * Abstract base of the parameters a workflow or a task declares.
 */
public interface Parameter extends NamedElement {
  /**
   * Reading this constant loads ParameterIPackage, which builds and registers the package on first
   * use.
   */
  public static final IClass ICLASS = ParameterIPackage.I_INSTANCE.getParameterIClass();

}
