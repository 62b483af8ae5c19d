/*
 * Creates data types and registers each one in its type system. Every create method builds a
 * DataType tagged with a semantics name and passes its own parameters, in declaration order, as
 * the semantics arguments; add then appends the type to the type system's list and returns it.
 * There is no duplicate check, so two calls with the same name add two entries.
 */
package com.valmeto.metadata.common.typesystem.storagesemantics.util;

import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.storagesemantics.LengthUnitKind;

/**
 * Creates the data types of a type system, each with its storage semantics.
 */
public final class StorageSemanticsUtils {
  public static final StorageSemanticsUtils INSTANCE = new StorageSemanticsUtils();

  private StorageSemanticsUtils() {
  }

  public DataType createMachineIntegerSemanticsDataType(TypeSystem typeSystem, String name, String description,
      int length, int precision, boolean flag1, boolean flag2) {
    return add(typeSystem, new DataType(typeSystem, name, description, "MachineInteger", length, precision, flag1, flag2));
  }

  public DataType createLengthSemanticsDataType(TypeSystem typeSystem, String name, String description,
      int maxPrecision, int length, LengthUnitKind unit, boolean fixedLength, boolean surrogatePairs) {
    // Positions follow the parameter order, so getSemanticsArguments().get(2) is the unit and
    // get(4) is surrogatePairs.
    return add(typeSystem, new DataType(typeSystem, name, description, "Length", maxPrecision, length, unit, fixedLength, surrogatePairs));
  }

  public DataType createGDateSemanticsDataType(TypeSystem typeSystem, String name, String description,
      boolean year, boolean month, boolean day, boolean hour, boolean minute, boolean second, boolean millisecond,
      int majorLength, int minorLength, boolean timeZone) {
    // Ten arguments: seven part flags from year to millisecond, then majorLength, minorLength and
    // timeZone at index 9.
    return add(typeSystem, new DataType(typeSystem, name, description, "GDate", year, month, day, hour, minute, second,
        millisecond, majorLength, minorLength, timeZone));
  }

  private DataType add(TypeSystem typeSystem, DataType dataType) {
    typeSystem.getDataTypes().add(dataType);
    return dataType;
  }
}
