package com.valmeto.metadata.common.typesystem.storagesemantics;

/**
 * The unit a length-semantics data type counts its length in.
 */
public enum LengthUnitKind {
  /**
   * The only unit. It is stored as the third semantics argument of a length type.
   */
  characters
}
