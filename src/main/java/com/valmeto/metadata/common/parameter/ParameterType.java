package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.parameter.impl.ParameterTypeImpl;

import java.util.List;

/**
 * A named parameter type; representableBy lists the qualified names of the value classes that can
 * represent a value of the type.
 */
public interface ParameterType extends NamedElement {
  public static final IClass ICLASS = ParameterIPackage.I_INSTANCE.getParameterTypeIClass();

  /**
   * An inner class to contain symbolic constants for all properties for this class, including inherited ones.
   */
  public static class Properties extends NamedElement.Properties {
    public static IProperty REPRESENTABLE_BY = null;

    static {
      // Runs once, when Properties is first loaded. REPRESENTABLE_BY stays null until then.
      ParameterTypeImpl.initIProperties();
    }
  }

  /**
   * Never returns null, because the list is created on first call. Changing this list is the only
   * way to change the property.
   */
  public List<String> getRepresentableBy();

  public boolean hasRepresentableBy();

}
