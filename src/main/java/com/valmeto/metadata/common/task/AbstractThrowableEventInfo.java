/*
 * Declares a named element whose IClass comes from the task package. Its Properties holder calls
 * AbstractThrowableEventInfoImpl.initIProperties the first time that holder's static fields are
 * touched.
 */
package com.valmeto.metadata.common.task;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.task.impl.AbstractThrowableEventInfoImpl;

public interface AbstractThrowableEventInfo extends NamedElement {
  public static final IClass ICLASS = TaskIPackage.I_INSTANCE.getAbstractThrowableEventInfoIClass();


  public String getName();
  public void setName(String name);


  public static class Properties extends NamedElement.Properties
  {
    public static IProperty NAME = null;

    static
    {
      AbstractThrowableEventInfoImpl.initIProperties();
    }
  }
}
