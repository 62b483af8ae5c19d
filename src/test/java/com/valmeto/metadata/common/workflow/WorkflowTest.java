/*
 * Tests the workflow graph: workflows containing task instances, variables and parameters, and
 * task instances linked by sequence flows. The tests separate containment lists, where adding sets
 * the element's container and takes it out of its previous owner, from plain references such as
 * the first instance, flow endpoints, incoming flows and a referenced task, which leave the
 * container unchanged. Objects are made through each class's ICLASS.create, and an event task
 * subclass supplies a concrete task.
 */
package com.valmeto.metadata.common.workflow;

import static org.junit.Assert.*;

import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.metadata.common.parameter.ParameterIFactory;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.task.AbstractEventTask;
import com.valmeto.metadata.common.task.impl.AbstractEventTaskImpl;
import com.valmeto.metadata.common.variable.UserVariable;
import com.valmeto.metadata.common.variable.VariableIFactory;
import java.util.List;
import org.junit.Test;

/** Job 14: the workflow graph. */
public class WorkflowTest {

    /**
     * Concrete event task carrying its class descriptor, so it can be set as a task instance's
     * task.
     */
    static class EventTask extends AbstractEventTaskImpl {
        EventTask() {
            iSetIClass(AbstractEventTask.ICLASS);
        }
    }

    private static IObjectInternal in(Object o) {
        return (IObjectInternal) o;
    }

    @Test
    public void callerBuildsATwoStepWorkflow() {
        Workflow wf = Workflow.ICLASS.create();
        TaskInstance start = TaskInstance.ICLASS.create();
        TaskInstance end = TaskInstance.ICLASS.create();
        wf.getTaskInstances().add(start);
        wf.getTaskInstances().add(end);
        wf.setFirstInstance(start);
        SequenceFlow flow = SequenceFlow.ICLASS.create();
        flow.setFromInstance(start);
        flow.setToInstance(end);
        flow.setCondition("$var:Count > 1");
        flow.setIsDefault(true);
        // The flow's endpoints and the two instances' flow lists are set separately here; the test
        // wires both sides itself.
        start.getOutgoingSequenceFlows().add(flow);
        end.getIncomingSequenceFlows().add(flow);

        assertEquals(List.of(start, end), wf.getTaskInstances());
        assertSame(start, wf.getFirstInstance());
        assertSame(start, flow.getFromInstance());
        assertSame(end, flow.getToInstance());
        assertEquals("$var:Count > 1", flow.getCondition());
        assertTrue(flow.isIsDefault());
        assertEquals(List.of(flow), start.getOutgoingSequenceFlows());
        assertEquals(List.of(flow), end.getIncomingSequenceFlows());
    }

    @Test
    public void instancesFlowsVariablesAndParametersAreContainedButReferencesMoveNothing() {
        Workflow wf = Workflow.ICLASS.create();
        Workflow other = Workflow.ICLASS.create();
        TaskInstance a = TaskInstance.ICLASS.create();
        TaskInstance b = TaskInstance.ICLASS.create();
        wf.getTaskInstances().add(a);
        wf.getTaskInstances().add(b);
        assertSame(wf, in(a).iGetContainer());
        // The first instance of another workflow is only a reference: a stays contained in wf and
        // other gains no instances.
        other.setFirstInstance(a);
        assertSame(wf, in(a).iGetContainer());
        assertFalse(other.hasTaskInstances());
        // Adding b to other's list moves it out of wf.
        other.getTaskInstances().add(b);
        assertEquals(List.of(a), wf.getTaskInstances());
        assertSame(other, in(b).iGetContainer());

        SequenceFlow flow = SequenceFlow.ICLASS.create();
        // Outgoing flows are contained by their source instance.
        a.getOutgoingSequenceFlows().add(flow);
        assertSame(a, in(flow).iGetContainer());
        assertFalse(b.hasIncomingSequenceFlows());
        // Incoming flows are references, so adding the flow to b leaves a as its container.
        b.getIncomingSequenceFlows().add(flow);
        assertTrue(b.hasIncomingSequenceFlows() && a.hasOutgoingSequenceFlows());
        assertSame(a, in(flow).iGetContainer());
        // The lists are kept per direction; neither instance gains a flow on the other side.
        assertFalse(a.hasIncomingSequenceFlows() || b.hasOutgoingSequenceFlows());

        UserVariable variable = VariableIFactory.I_INSTANCE.createUserVariable();
        UserDefinedParameter parameter = ParameterIFactory.I_INSTANCE.createUserDefinedParameter();
        assertFalse(wf.hasWorkflowVariables() || wf.hasParameters());
        // Workflow variables and parameters are contained lists, so both report wf as container.
        wf.getWorkflowVariables().add(variable);
        wf.getParameters().add(parameter);
        assertTrue(wf.hasWorkflowVariables() && wf.hasParameters());
        assertEquals(List.of(variable), wf.getWorkflowVariables());
        assertEquals(List.of(parameter), wf.getParameters());
        assertSame(wf, in(variable).iGetContainer());
        assertSame(wf, in(parameter).iGetContainer());
    }

    @Test
    public void instanceRefersToATaskAndHasAnActivationMode() {
        TaskInstance a = TaskInstance.ICLASS.create();
        TaskInstance b = TaskInstance.ICLASS.create();
        // A new instance starts with the first constant of TaskActivationMode.
        assertSame(TaskActivationMode.values()[0], a.getActivationMode());
        a.setActivationMode(TaskActivationMode.MANUAL);
        assertSame(TaskActivationMode.MANUAL, a.getActivationMode());

        EventTask task = new EventTask();
        // The anonymous task is contained by b; setTask on a is a reference, so the task's
        // container stays b.
        b.setAnonymousTask(task);
        a.setTask(task);
        assertSame(task, a.getTask());
        assertSame(task, b.getAnonymousTask());
        assertSame(b, in(task).iGetContainer());
    }
}
