package com.valmeto.metadata.common.parameter.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.imf.icore.internal.ITypeInternal;
import com.valmeto.metadata.common.parameter.ParameterIFactory;
import com.valmeto.metadata.common.parameter.ParameterIPackage;
import com.valmeto.metadata.common.parameter.ParameterType;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;

/**
 * Factory to create objects of the classes of the parameter package. No class of the package is
 * externally referable, so no proxy is ever made.
 */
public class ParameterIFactoryImpl extends IFactoryImpl implements ParameterIFactory {

  /*
   * Creates an object of a specified class
   */
  @SuppressWarnings("unchecked")
  public <T> T create(IClass iClass) {
    // The type ids below are indexes within this package, so a class from another package is
    // refused before its id is read.
    if (!getPackage().getTypes().contains(iClass)) throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_DOESNOT_BELONG_TO_PACKAGE_package, new Object[]{ iClass.getName(), getPackage().getName() });
    // Ids 0 (Parameter) and 3 (StringParameterValue) are abstract classes and fall through to the
    // error below.
    switch (((ITypeInternal) iClass).getTypeId()) {
      case 1:
        return (T) createUserDefinedParameter();
      case 2:
        return (T) createParameterType();
    }
    throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, iClass.getName());
  }

  @Override
  public UserDefinedParameter createUserDefinedParameter() {
    return new UserDefinedParameterImpl();
  }

  @Override
  public ParameterType createParameterType() {
    return new ParameterTypeImpl();
  }

  /*
   * Returns the type package for this factory
   */
  public IPackage getPackage() {
    return ParameterIPackage.I_INSTANCE;
  }
}
