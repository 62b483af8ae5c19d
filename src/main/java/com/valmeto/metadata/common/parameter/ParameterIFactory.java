package com.valmeto.metadata.common.parameter;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.parameter.impl.ParameterIFactoryImpl;

/**
 * Factory interface for the data model package <code>parameter</code>.
 */
public interface ParameterIFactory extends IFactory {

  /** A static instance of this factory class that can be used to invoke the 'create' methods below. */
  public static final ParameterIFactory I_INSTANCE = new ParameterIFactoryImpl();

  /**
   * Returns a new object on every call. create with type id 1 also ends here.
   */
  public UserDefinedParameter createUserDefinedParameter();

  public ParameterType createParameterType();

}
