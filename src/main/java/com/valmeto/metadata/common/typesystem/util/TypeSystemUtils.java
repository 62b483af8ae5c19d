/*
 * Creates type systems with an empty data type list, through the single shared INSTANCE that the
 * private constructor allows.
 */
package com.valmeto.metadata.common.typesystem.util;

import com.valmeto.metadata.common.typesystem.TypeSystem;

/**
 * Creates type systems.
 */
public final class TypeSystemUtils {
  public static final TypeSystemUtils INSTANCE = new TypeSystemUtils();

  private TypeSystemUtils() {
  }

  public TypeSystem createTypeSystem(String id, String name, String description) {
    return new TypeSystem(id, name, description);
  }
}
