/*
 * Builds direct type-system maps and fills them. A map starts empty for a source and a target, and
 * each createDataTypeMap call appends one data type map, so the maps keep their call order.
 */
package com.valmeto.metadata.common.typesystem.directmaps.util;

import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.directmaps.DirectTypeSystemMap;

/**
 * Creates maps between type systems and the data type maps they hold.
 */
public final class DirectMapUtils {
  public static final DirectMapUtils INSTANCE = new DirectMapUtils();

  private DirectMapUtils() {
  }

  public DirectTypeSystemMap createDirectTypeSystemMap(TypeSystem source, TypeSystem target) {
    return new DirectTypeSystemMap(source, target);
  }

  public void createDataTypeMap(DirectTypeSystemMap map, DataType from, DataType to, boolean flag1, boolean flag2,
      boolean flag3, boolean flag4) {
    // The four flags keep their order, flag1 to flag4, and DataTypeMap copies them into its own
    // array.
    map.getDataTypeMaps().add(new DirectTypeSystemMap.DataTypeMap(from, to, flag1, flag2, flag3, flag4));
  }
}
