package com.valmeto.metadata.common.types;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.types.impl.TypedElementImpl;

/**
 * A named element with a type (property id 2) and a precision (id 3).
 */
public interface TypedElement extends NamedElement {
  public static final IClass ICLASS = TypesIPackage.I_INSTANCE.getTypedElementIClass();

  /**
   * An inner class to contain symbolic constants for all properties for this class, including inherited ones.
   */
  public static class Properties extends NamedElement.Properties {
    public static IProperty TYPE = null;
    public static IProperty PRECISION = null;

    static {
      // Fills TYPE and PRECISION when Properties is first loaded. They are null before that.
      TypedElementImpl.initIProperties();
    }
  }

  /**
   * Null until a type is set. setType accepts null.
   */
  public Type getType();

  public void setType(Type type);

}
