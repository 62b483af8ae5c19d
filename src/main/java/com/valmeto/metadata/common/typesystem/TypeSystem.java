package com.valmeto.metadata.common.typesystem;

import java.util.ArrayList;
import java.util.List;

/**
 * A named set of data types, identified by its id.
 */
public class TypeSystem {
  private final String id;
  private final String name;
  private final String description;
  private final List<DataType> dataTypes = new ArrayList<DataType>();

  public TypeSystem(String id, String name, String description) {
    this.id = id;
    this.name = name;
    this.description = description;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  /**
   * The data types created in this type system, in creation order.
   */
  public List<DataType> getDataTypes() {
    // Returns the live list, which StorageSemanticsUtils appends to. Nothing here rejects
    // duplicate names.
    return dataTypes;
  }
}
