/*
 * Exercises the task base classes through small concrete subclasses declared here, first with the
 * typed setters and getters and then with the reflective IObjectInternal calls. Each subclass sets
 * its class descriptor in its constructor, so the reflective property checks resolve against the
 * abstract task classes. Change events are recorded by a listener on the shared IMFRuntime
 * singleton, which the @After method clears. The containment checks confirm that anything added to
 * a list property, or set as the task config, reports the task as its container and names the
 * property that holds it.
 */
package com.valmeto.metadata.common.task;

import static com.valmeto.metadata.common.task.AbstractTask.Properties.*;
import static org.junit.Assert.*;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.metadata.common.binding.BindingIFactory;
import com.valmeto.metadata.common.binding.InputBinding;
import com.valmeto.metadata.common.binding.OutputBinding;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.parameter.ParameterIFactory;
import com.valmeto.metadata.common.task.impl.AbstractEventTaskImpl;
import com.valmeto.metadata.common.task.impl.AbstractGatewayTaskImpl;
import com.valmeto.metadata.common.task.impl.TaskConfigImpl;
import com.valmeto.metadata.common.variable.UserVariable;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/** Job 13: a caller's concrete tasks on the task base classes. */
public class TaskTest {

    /**
     * Concrete event task; setting AbstractEventTask.ICLASS here is what lets the reflective get,
     * set and has-items calls recognise the task's properties.
     */
    static class EventTask extends AbstractEventTaskImpl {
        EventTask() {
            iSetIClass(AbstractEventTask.ICLASS);
        }
    }

    /**
     * Concrete gateway task, built the same way as EventTask but with the gateway class
     * descriptor.
     */
    static class GatewayTask extends AbstractGatewayTaskImpl {
        GatewayTask() {
            iSetIClass(AbstractGatewayTask.ICLASS);
        }
    }

    /**
     * Concrete task config with its own descriptor, so it can be set as a contained child of
     * either task.
     */
    static class Config extends TaskConfigImpl {
        Config() {
            iSetIClass(TaskConfig.ICLASS);
        }
    }

    /**
     * Bare binding elements that only satisfy the InputBinding and OutputBinding types the two
     * binding lists require; they set no class descriptor.
     */
    static class InBinding extends IObjectImpl implements InputBinding { }

    static class OutBinding extends IObjectImpl implements OutputBinding { }

    /**
     * Expects the project's own IllegalArgumentException from com.valmeto.core.exception, not the
     * java.lang one.
     */
    private static void iae(ThrowingRunnable r) {
        assertThrows(IllegalArgumentException.class, r);
    }

    /**
     * The listener is held by the runtime singleton, so without this reset it would keep recording
     * changes made by later tests.
     */
    @After
    public void removeListener() {
        IMFRuntime.getInstance().setObjectChangeListener(null);
    }

    @Test
    public void callerDefinesAnEventTask() {
        EventTask task = new EventTask();
        task.setName("Notify");
        task.setAsynchronous(true);
        Config config = new Config();
        task.setTaskConfig(config);
        task.getTaskInputs().add(BindingIFactory.I_INSTANCE.createTaskInput());

        assertEquals("Notify", task.getName());
        assertTrue(task.isAsynchronous());
        assertSame(config, task.getTaskConfig());
        assertTrue(task.hasTaskInputs());
    }

    /**
     * Repeating a set with the same value must fire nothing, so two identical calls add exactly
     * one event each time.
     */
    @Test
    public void nameAndAsynchronousFireOneEventPerChange() {
        GatewayTask task = new GatewayTask();
        List<Object[]> events = new ArrayList<>();
        IMFRuntime.getInstance().setObjectChangeListener((s, p, o, n) -> events.add(new Object[] {s, p, o, n}));

        task.setAsynchronous(true);
        task.setAsynchronous(true);
        assertEquals(1, events.size());
        // Asynchronous starts false, so the single event reads as source task, property
        // ASYNCHRONOUS, old false, new true.
        assertArrayEquals(new Object[] {task, ASYNCHRONOUS, false, true}, events.get(0));
        task.setName("g");
        task.setName("g");
        assertEquals(2, events.size());
        // Index 3 of a recorded event is the new value.
        assertEquals("g", events.get(1)[3]);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theFiveListsHoldAndContainWhatIsAdded() {
        // Both subclasses are checked because the five lists live on the shared base class.
        for (AbstractTask task : new AbstractTask[] {new EventTask(), new GatewayTask()}) {
            IObjectInternal r = (IObjectInternal) task;
            // Each row pairs a list property with one fresh element of the kind that list accepts.
            Object[][] lists = {
                {INPUT_BINDINGS, new InBinding()},
                {OUTPUT_BINDINGS, new OutBinding()},
                {PARAMETERS, ParameterIFactory.I_INSTANCE.createUserDefinedParameter()},
                {TASK_INPUTS, BindingIFactory.I_INSTANCE.createTaskInput()},
                {TASK_OUTPUTS, BindingIFactory.I_INSTANCE.createBaseTaskOutput()},
            };
            for (Object[] row : lists) {
                IProperty property = (IProperty) row[0];
                IObjectInternal element = (IObjectInternal) row[1];
                // The property name serves as the assertion message, so a failure names the row
                // that broke.
                String where = property.getName();
                assertFalse(where, r.iHasItems(property));
                ((List<Object>) r.iGet(property)).add(element);
                assertTrue(where, r.iHasItems(property));
                assertSame(where, task, element.iGetContainer());
                assertSame(where, property, element.iGetContainmentProperty());
            }
            assertTrue(task.hasInputBindings() && task.hasOutputBindings() && task.hasParameters()
                && task.hasTaskInputs() && task.hasTaskOutputs());
        }
    }

    @Test
    public void taskConfigMovesBetweenTasksAndRefusesAggregatedConfigs() {
        EventTask first = new EventTask();
        GatewayTask second = new GatewayTask();
        Config config = new Config();
        // Setting the same config on a second task moves it, so the first task's config becomes
        // null.
        first.setTaskConfig(config);
        second.setTaskConfig(config);
        assertNull(first.getTaskConfig());
        assertSame(config, second.getTaskConfig());
        assertSame(second, config.iGetContainer());
        assertSame(TASK_CONFIG, config.iGetContainmentProperty());

        Config aggregated = new Config();
        // Any non-null aggregator makes the setter throw UnsupportedOperationException and leaves
        // the previous config in place.
        aggregated.iSetAggregator(new Object());
        assertThrows(UnsupportedOperationException.class, () -> second.setTaskConfig(aggregated));
        assertSame(config, second.getTaskConfig());
    }

    @Test
    public void reflectiveAccessCoversIdsZeroToNine() {
        for (AbstractTask task : new AbstractTask[] {new EventTask(), new GatewayTask()}) {
            IObjectInternal r = (IObjectInternal) task;
            // The statically imported NAME and NamedElement.Properties.NAME read and write the
            // same value.
            r.iSet(NAME, "t1");
            assertEquals("t1", r.iGet(NamedElement.Properties.NAME));
            r.iSet(NamedElement.Properties.NAME, "t2");
            assertEquals("t2", r.iGet(NAME));
            r.iSet(ASYNCHRONOUS, true);
            assertEquals(true, r.iGet(ASYNCHRONOUS));
            Config config = new Config();
            r.iSet(TASK_CONFIG, config);
            assertSame(config, r.iGet(TASK_CONFIG));
            assertSame(task, config.iGetContainer());
            // An inverse set with null clears the contained config.
            r.iInverseSet(TASK_CONFIG, null);
            assertNull(task.getTaskConfig());

            // For list properties iGet returns the same list instance as the typed getter, not a
            // copy.
            assertSame(task.getInputBindings(), r.iGet(INPUT_BINDINGS));
            assertSame(task.getOutputBindings(), r.iGet(OUTPUT_BINDINGS));
            assertSame(task.getParameters(), r.iGet(PARAMETERS));
            assertSame(task.getTaskInputs(), r.iGet(TASK_INPUTS));
            assertSame(task.getTaskOutputs(), r.iGet(TASK_OUTPUTS));

            // List properties cannot be replaced as a whole through either set path.
            for (IProperty list : new IProperty[] {INPUT_BINDINGS, OUTPUT_BINDINGS, PARAMETERS, TASK_INPUTS, TASK_OUTPUTS}) {
                iae(() -> r.iSet(list, new ArrayList<>()));
                iae(() -> r.iInverseSet(list, new ArrayList<>()));
            }
            // Null is refused for the boolean property, iHasItems accepts only list properties,
            // and a property of an unrelated class is refused.
            iae(() -> r.iSet(ASYNCHRONOUS, null));
            iae(() -> r.iHasItems(NAME));
            iae(() -> r.iHasItems(TASK_CONFIG));
            iae(() -> r.iGet(UserVariable.Properties.INITIAL_VALUE));
            iae(() -> r.iSet(UserVariable.Properties.INITIAL_VALUE, null));
        }
    }
}
