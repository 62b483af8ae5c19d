/*
 * Adds no properties to AbstractTask; it only supplies its own IClass from the task package.
 */
package com.valmeto.metadata.common.task;

import com.valmeto.imf.icore.IClass;

public interface AbstractEventTask extends AbstractTask {
  public static final IClass ICLASS = TaskIPackage.I_INSTANCE.getAbstractEventTaskIClass();


  public static class Properties extends AbstractTask.Properties
  {
  }
}
