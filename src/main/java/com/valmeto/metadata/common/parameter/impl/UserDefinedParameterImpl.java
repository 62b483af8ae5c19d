/*
 * A concrete parameter object that adds no fields, so every generic property call is answered by
 * NamedElementImpl.
 */
package com.valmeto.metadata.common.parameter.impl;

import com.valmeto.metadata.common.core.impl.NamedElementImpl;
import com.valmeto.metadata.common.parameter.ParameterIPackage;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;

/**
 * A user-defined parameter has only the name and description of a named element, ids 0 and 1.
 */
public class UserDefinedParameterImpl extends NamedElementImpl implements UserDefinedParameter {

  private static final long serialVersionUID = 1L;

  /**
   * Default constructor.
   */
  public UserDefinedParameterImpl() {
    assert iObjInfo != null;
    // Set in the constructor because checkProperty tests each generic call against this class.
    iSetIClass(ParameterIPackage.I_INSTANCE.getUserDefinedParameterIClass());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("com.valmeto.metadata.common.parameter.UserDefinedParameter").append('[');
    sb.append(this.hashCode());
    sb.append(']');
    return sb.toString();
  }
}
