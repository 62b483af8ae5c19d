/*
 * Its shared I_INSTANCE is a TaskIFactoryImpl, created when the interface is first initialized.
 */
package com.valmeto.metadata.common.task;

import com.valmeto.imf.icore.IFactory;
import com.valmeto.metadata.common.task.impl.TaskIFactoryImpl;

public interface TaskIFactory extends IFactory {
  public static final TaskIFactory I_INSTANCE = new TaskIFactoryImpl();
}
