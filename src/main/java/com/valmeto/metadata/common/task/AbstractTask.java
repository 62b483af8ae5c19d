/*
 * Declares the accessor contract for a task element. Scalar properties come as getter and setter
 * pairs, and each list property is paired with a has-check. The IClass comes from the task
 * package. The Properties holder keeps one IProperty descriptor per property and hands their
 * initialization to AbstractTaskImpl.initIProperties from its static block.
 */
package com.valmeto.metadata.common.task;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.binding.InputBinding;
import com.valmeto.metadata.common.binding.OutputBinding;
import com.valmeto.metadata.common.binding.TaskInput;
import com.valmeto.metadata.common.binding.TaskOutput;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.task.impl.AbstractTaskImpl;

import java.util.List;

public interface AbstractTask extends NamedElement {
  public static final IClass ICLASS = TaskIPackage.I_INSTANCE.getAbstractTaskIClass();


  public String getName();
  public void setName(String name);
  public boolean isAsynchronous();
  public void setAsynchronous(boolean asynchronous);
  public List<InputBinding> getInputBindings();
  public boolean hasInputBindings();
  public List<OutputBinding> getOutputBindings();
  public boolean hasOutputBindings();
  public List<UserDefinedParameter> getParameters();
  public boolean hasParameters();
  public TaskConfig getTaskConfig();
  public void setTaskConfig(TaskConfig taskConfig);
  public List<TaskInput> getTaskInputs();
  public boolean hasTaskInputs();
  public List<TaskOutput> getTaskOutputs();
  public boolean hasTaskOutputs();


  /**
   * The null initializers run before the static block because Java runs static initializers in
   * textual order. Any value the block's call assigns is therefore kept and not reset to null.
   * Touching any of these fields first runs the class initializer.
   */
  public static class Properties extends NamedElement.Properties
  {
    public static IProperty NAME = null;
    public static IProperty ASYNCHRONOUS = null;
    public static IProperty INPUT_BINDINGS = null;
    public static IProperty OUTPUT_BINDINGS = null;
    public static IProperty PARAMETERS = null;
    public static IProperty TASK_CONFIG = null;
    public static IProperty TASK_INPUTS = null;
    public static IProperty TASK_OUTPUTS = null;

    static
    {
      AbstractTaskImpl.initIProperties();
    }
  }
}
