package com.valmeto.metadata.common.typesystem;

import com.valmeto.metadata.common.types.Type;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A data type of a type system, with the storage semantics it was created with: the semantics'
 * name and its arguments in the order they were given.
 */
public class DataType implements Type {
  private final TypeSystem typeSystem;
  private String name;
  private final String description;
  private final String semantics;
  private final List<Object> semanticsArguments;

  /**
   * The list is fixed-size and read-only and keeps the arguments in the order given. With no
   * arguments it is empty. Arrays.asList wraps the array without copying it.
   */
  public DataType(TypeSystem typeSystem, String name, String description, String semantics, Object... semanticsArguments) {
    this.typeSystem = typeSystem;
    this.name = name;
    this.description = description;
    this.semantics = semantics;
    this.semanticsArguments = Collections.unmodifiableList(Arrays.asList(semanticsArguments));
  }

  public TypeSystem getTypeSystem() {
    return typeSystem;
  }

  public String getName() {
    return name;
  }

  /**
   * name is the only mutable field, and toString shows the current name.
   */
  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public String getSemantics() {
    return semantics;
  }

  public List<Object> getSemanticsArguments() {
    return semanticsArguments;
  }

  /**
   * A type named INT in a type system named Sys prints as "Sys.INT".
   */
  public String toString() {
    return typeSystem.getName() + "." + name;
  }
}
