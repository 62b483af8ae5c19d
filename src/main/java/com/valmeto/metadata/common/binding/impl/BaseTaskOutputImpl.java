/*
 * Implements BaseTaskOutput on TypedElementImpl with two constructors. The plain constructor
 * creates an ordinary object. The proxy constructor marks the object as a proxy and stores the
 * given identity. Both tag the object with the BaseTaskOutput class read from the binding package
 * instance.
 */
package com.valmeto.metadata.common.binding.impl;

import com.valmeto.imf.icore.IIdentity;
import com.valmeto.metadata.common.binding.BaseTaskOutput;
import com.valmeto.metadata.common.binding.BindingIPackage;
import com.valmeto.metadata.common.types.impl.TypedElementImpl;

/**
 * Adds no properties of its own. Ids 0 to 3 are handled by TypedElementImpl.
 */
public class BaseTaskOutputImpl extends TypedElementImpl implements BaseTaskOutput {

  private static final long serialVersionUID = 1L;

  /**
   * Default constructor.
   */
  public BaseTaskOutputImpl() {
    assert iObjInfo != null;
    iSetIClass(BindingIPackage.I_INSTANCE.getBaseTaskOutputIClass());
  }

  /**
   * Proxy constructor.
   */
  public BaseTaskOutputImpl(IIdentity identity) {
    assert iObjInfo != null;
    this.iIsProxy = true;
    this.iIdentity = identity;
    this.iSetIClass(BindingIPackage.I_INSTANCE.getBaseTaskOutputIClass());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The output is the interface name followed by the hash code, for example
    // com.valmeto.metadata.common.binding.BaseTaskOutput[12345].
    sb.append("com.valmeto.metadata.common.binding.BaseTaskOutput").append('[');
    sb.append(this.hashCode());
    sb.append(']');
    return sb.toString();
  }
}
