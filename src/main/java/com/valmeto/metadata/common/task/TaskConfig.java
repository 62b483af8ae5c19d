/*
 * Only carries its IClass handle from the task package; it declares no accessors.
 */
package com.valmeto.metadata.common.task;

import com.valmeto.imf.icore.IClass;

public interface TaskConfig {
  public static final IClass ICLASS = TaskIPackage.I_INSTANCE.getTaskConfigIClass();

}
