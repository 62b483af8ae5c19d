package com.valmeto.metadata.common.core;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.impl.NamedElementImpl;

/**
 * Abstract base of every named model element: property id 0 is the name, id 1 the description.
 */
public interface NamedElement {
  /**
   * Reading this constant initialises the core package first.
   */
  public static final IClass ICLASS = CoreIPackage.I_INSTANCE.getNamedElementIClass();

  /**
   * An inner class to contain symbolic constants for all properties for this class, including inherited ones.
   */
  public static class Properties {
    /**
     * Both stay null until the static block below has run.
     */
    public static IProperty NAME = null;
    public static IProperty DESCRIPTION = null;

    static {
      // This runs on the first use of Properties, not when NamedElement is loaded.
      NamedElementImpl.initIProperties();
    }
  }

  public String getName();

  public void setName(String name);

}
