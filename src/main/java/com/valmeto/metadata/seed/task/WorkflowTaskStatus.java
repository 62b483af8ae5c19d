package com.valmeto.metadata.seed.task;

/**
 * The execution status of a workflow task.
 * 
 */
public enum WorkflowTaskStatus {

    /**
     * The task execution completed successfully
     */
    TaskSucceeded(0),
    
    /**
     * The workflow was aborted
     */
    WorkflowAborted(1),
    
    /**
     * The workflow was canceled
     */
    WorkflowCanceled(2),

    /**
     * There was an error prior to task execution
     */
    PreProcessorError(3),

    /**
     * there was an error after task execution
     */
    PostProcessorError(4),

    /**
     * there was an error during task execution
     */
    TaskError(5);
    
    /**
     * integer status code of the status value
     */
    private final int statusCode;
    
   

    /**
     * Initialize the status enum value with the provided status code
     * 
     * @param statusCode
     *            the integer status code to assign to the enum value
     */
    WorkflowTaskStatus(final int statusCode) {
        // Codes are stored explicitly rather than taken from ordinal(). Reordering the constants
        // therefore does not change the code each one reports.
        this.statusCode = statusCode;
    }
    
    /**
     * Returns a value from 0 to 5 for the declared constants.
     */
    public int getStatusCode() {
        return statusCode;
    }

}
