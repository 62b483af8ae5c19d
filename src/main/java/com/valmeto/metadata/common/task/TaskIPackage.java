/*
 * Describes the task metadata package through name, prefix and qualified-name constants, plus one
 * IClass getter for each task type. I_INSTANCE comes from TaskIPackageImpl.init(). Each ICLASS
 * field in this package reads through I_INSTANCE, so the first use of any of those fields builds
 * the package.
 */
package com.valmeto.metadata.common.task;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.metadata.common.task.impl.TaskIPackageImpl;

public interface TaskIPackage extends IPackage {
  public static final String I_NAME = "task";
  public static final String I_COMMENT = "";
  public static final String I_NS_PREFIX = "com.valmeto.metadata.common";
  public static final String I_QUALIFIED_NAME = "com.valmeto.metadata.common.task";
  public static final TaskIPackage I_INSTANCE = TaskIPackageImpl.init();


  public IClass getTaskConfigIClass();
  public IClass getAbstractCatchableEventInfoIClass();
  public IClass getAbstractTaskIClass();
  public IClass getAbstractThrowableEventInfoIClass();
  public IClass getAbstractEventTaskIClass();
  public IClass getAbstractGatewayTaskIClass();
}
