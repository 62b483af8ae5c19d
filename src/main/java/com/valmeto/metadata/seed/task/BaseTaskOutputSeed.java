package com.valmeto.metadata.seed.task;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.binding.BaseTaskOutput;
import com.valmeto.metadata.common.binding.TaskOutputSeedContainer;
import com.valmeto.metadata.seed.variable.VariableTypeSeed;

/**
 * This class is responsible for creating base Task Output's with the seed container.
 */
@SeedProvider
public class BaseTaskOutputSeed {
    /**
     * Joins the seed id to a member name in identity strings. For example, the start time output
     * gets "com.valmeto.metadata.seed.task.BaseTaskOutputSeed.startTime".
     */
    private static final String SEPARATOR = ".";
    private static final String SEED_ID = BaseTaskOutputSeed.class.getCanonicalName();

    /**
     * base task status output static instance
     */
    public static BaseTaskOutput taskStatus;

    /**
     * Start Time output base in task level
     */
    public static BaseTaskOutput startTime;

    /**
     * base task end time output static instance
     */
    public static BaseTaskOutput endTime;

    /**
     * Seeded container holding all base task outputs
     */
    @Seed
    public static TaskOutputSeedContainer outputs;

    /**
     * Only the static members are used, so no instances are created.
     */
    private BaseTaskOutputSeed() {
    }

    static {
        // setup container of base task outputs
        outputs = createSeedContainer(SEED_ID);

        //add start time as seeded output
        startTime = createStartTimeTaskOuput();
        // The container must exist before any output is added to it. Outputs are appended in this
        // order: startTime, endTime, taskStatus.
        outputs.getOutputs().add(startTime);

        //add end time as seeded output
        endTime = createEndTimeTaskOuput();
        outputs.getOutputs().add(endTime);

	//add task status as seeded output
        taskStatus = createTaskStatusTaskOuput();
        outputs.getOutputs().add(taskStatus);

        // register this seed with the core
        try {
            // Registration runs only after the container holds all three outputs, so the registry
            // sees it fully populated.
            IMFRuntime.getInstance().getSeedRegistry().register(BaseTaskOutputSeed.class);
        } catch (SeedException exceptionObj) {
            // A registration failure is printed and class initialization still completes, leaving
            // the static fields set.
            exceptionObj.printStackTrace();
        }
    }

    /**
     * Create a task output container with the specified seed id
     *
     * @param seedId identity string base for the seed container created
     * @return seedContainer container with the specified identity containing no outputs
     */
    public static TaskOutputSeedContainer createSeedContainer(String seedId) {
        TaskOutputSeedContainer seedContainer = TaskOutputSeedContainer.ICLASS.create();

        // The result is "<seedId>.seedContainer". The identity depends only on seedId, so two
        // calls with the same id give the same identity string.
        IMFRuntime.getInstance().getIObjectInfo(seedContainer).setIdentityString(seedId + SEPARATOR + "seedContainer");
        return seedContainer;
    }

    private static BaseTaskOutput createStartTimeTaskOuput() {
        // create the variable definition
        BaseTaskOutput startTimeVar = BaseTaskOutput.ICLASS.create();
        // Start and end time both use the date type. Only taskStatus is boolean.
        startTimeVar.setType(VariableTypeSeed.dateDT);
        startTimeVar.setName("startTime");

        // set this variable definition's logical identity
        IMFRuntime.getInstance().getIObjectInfo(startTimeVar).setIdentityString(SEED_ID + SEPARATOR
                + startTimeVar.getName());
        return startTimeVar;
    }

    private static BaseTaskOutput createEndTimeTaskOuput() {
        BaseTaskOutput endTimeVar = BaseTaskOutput.ICLASS.create();
        endTimeVar.setType(VariableTypeSeed.dateDT);
        endTimeVar.setName("endTime");

        // set this variable definition's logical identity
        IMFRuntime.getInstance().getIObjectInfo(endTimeVar).setIdentityString(SEED_ID + SEPARATOR
                + endTimeVar.getName());
        return endTimeVar;
    }

    private static BaseTaskOutput createTaskStatusTaskOuput() {
        BaseTaskOutput taskStatusVar = BaseTaskOutput.ICLASS.create();
        taskStatusVar.setType(VariableTypeSeed.booleanDT);
        taskStatusVar.setName("taskStatus");

        // set this variable definition's logical identity
        IMFRuntime.getInstance().getIObjectInfo(taskStatusVar).setIdentityString(SEED_ID + SEPARATOR
                + taskStatusVar.getName());
        return taskStatusVar;
    }

}
