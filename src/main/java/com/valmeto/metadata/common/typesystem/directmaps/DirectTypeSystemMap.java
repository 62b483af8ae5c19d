package com.valmeto.metadata.common.typesystem.directmaps;

import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the data types of a source type system onto those of a target type system.
 */
public class DirectTypeSystemMap {

  /**
   * Maps one data type onto another, with the four flags it was created with.
   */
  public static class DataTypeMap {
    private final DataType from;
    private final DataType to;
    private final boolean[] flags;

    /**
     * The flags are copied on the way in and again on the way out, so neither the caller's array
     * nor a returned array can change the map. Nothing checks that there are four flags.
     */
    public DataTypeMap(DataType from, DataType to, boolean... flags) {
      this.from = from;
      this.to = to;
      this.flags = flags.clone();
    }

    public DataType getFrom() {
      return from;
    }

    public DataType getTo() {
      return to;
    }

    public boolean[] getFlags() {
      return flags.clone();
    }
  }

  private final TypeSystem source;
  private final TypeSystem target;
  private final List<DataTypeMap> dataTypeMaps = new ArrayList<DataTypeMap>();

  public DirectTypeSystemMap(TypeSystem source, TypeSystem target) {
    this.source = source;
    this.target = target;
  }

  public TypeSystem getSource() {
    return source;
  }

  public TypeSystem getTarget() {
    return target;
  }

  /**
   * Returns the live list, in the order createDataTypeMap added entries. Nothing checks that from
   * belongs to source or that to belongs to target.
   */
  public List<DataTypeMap> getDataTypeMaps() {
    return dataTypeMaps;
  }
}
