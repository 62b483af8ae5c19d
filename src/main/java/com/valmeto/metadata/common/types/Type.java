package com.valmeto.metadata.common.types;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.core.NamedElement;

/**
 * Abstract model class for what a typed element's type is.
 */
public interface Type extends NamedElement {
  /**
   * Reading this constant loads TypesIPackage, which registers the package on first use.
   */
  public static final IClass ICLASS = TypesIPackage.I_INSTANCE.getTypeIClass();

}
