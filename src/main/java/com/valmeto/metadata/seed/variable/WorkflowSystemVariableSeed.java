package com.valmeto.metadata.seed.variable;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.variable.PredefinedVariable;
import com.valmeto.metadata.common.variable.VariableContainer;

/**
 * This class is responsible for creating system variables for Workflow with the seed container.
 */
@SeedProvider
public class WorkflowSystemVariableSeed {

    private static final String SEED_IDENTITY = WorkflowSystemVariableSeed.class.getCanonicalName();

    /**
     * Must be initialized before the static block runs addVariable. Field initializers run in
     * textual order, and this one precedes it.
     */
    private static VariableNamespace systemNamespace = new VariableNamespace("sys");
    public static IVariableNamespace getNamespace(){
        return systemNamespace;
    }
    /**
     * Instance ID for the workflow
     */
    public static PredefinedVariable instanceID;
    /**
     * User Name of the workflow
     */
    public static PredefinedVariable userName;
    /**
     * Start Time of the workflow
     */
    public static PredefinedVariable startTime;



    /**
     * Seeded variable container holding all system variable definitions
     */
    @Seed
    public static final VariableContainer varContainer = createVariableContainer();

    static {

        // Each call creates the variable, adds it to both systemNamespace and varContainer, and
        // stores the result in the public field. Its identity becomes "<class
        // name>.seedContainer/WF_SYS_InstanceID".
        instanceID = addVariable("InstanceID", "WF_SYS_InstanceID", VariableTypeSeed.stringDT);

        userName = addVariable("UserName", "WF_SYS_UserName", VariableTypeSeed.stringDT);

        startTime = addVariable("StartTime", "WF_SYS_StartTime", VariableTypeSeed.dateDT);

        // register this seed with the core
        try {
            // Registration happens only after all three variables are in the container.
            IMFRuntime.getInstance().getSeedRegistry().register(WorkflowSystemVariableSeed.class);
        } catch (SeedException exceptionObj) {
            exceptionObj.printStackTrace();
        }

    }

    /**
     * Create an empty variable container with the seed container identity
     *
     * @return VariableContainer with the seed container identity containing no variables
     */
    private static VariableContainer createVariableContainer() {
        // create an empty variable container
        VariableContainer seedContainer = VariableContainer.ICLASS.create();
        // set the identity of the variable container
        IMFRuntime.getInstance().getIObjectInfo(seedContainer).setIdentityString(SEED_IDENTITY + ".seedContainer");
        // return the newly created variable container
        return seedContainer;
    }

    /**
     * varContainer must already be set when this runs. It is, because its initializer is declared
     * before the static block.
     */
    private static PredefinedVariable addVariable(String  varName, String suffix, Type dataType) {
        // create the variable definition and register it in the namespace and the seed container
        PredefinedVariable variableDef = PredefinedVariable.ICLASS.create();
        variableDef.setType(dataType);
        variableDef.setName(varName);
        // The suffix, not varName, forms the identity. Names are kept for case-insensitive
        // namespace lookup only.
        IMFRuntime.getInstance().getIObjectInfo(variableDef).setIdentityString(SEED_IDENTITY + ".seedContainer/" + suffix);
        systemNamespace.addVariable(variableDef);
        varContainer.getVariables().add(variableDef);
        return variableDef;
    }
}
