package com.valmeto.metadata.common.workflow;

/**
 * How a task instance is activated. The first literal is the default of the activationMode
 * attribute of a TaskInstance.
 */
public enum TaskActivationMode {
  /**
   * TaskInstanceImpl sets activationMode to this literal at construction.
   */
  AUTOMATIC,
  MANUAL
}
