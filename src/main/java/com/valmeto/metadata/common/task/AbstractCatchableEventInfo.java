/*
 * Declares a named element whose IClass comes from the task package. Its Properties holder fills
 * NAME by calling AbstractCatchableEventInfoImpl.initIProperties the first time that holder's
 * static fields are touched.
 */
package com.valmeto.metadata.common.task;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.task.impl.AbstractCatchableEventInfoImpl;

public interface AbstractCatchableEventInfo extends NamedElement {
  public static final IClass ICLASS = TaskIPackage.I_INSTANCE.getAbstractCatchableEventInfoIClass();


  public String getName();
  public void setName(String name);


  public static class Properties extends NamedElement.Properties
  {
    public static IProperty NAME = null;

    static
    {
      AbstractCatchableEventInfoImpl.initIProperties();
    }
  }
}
