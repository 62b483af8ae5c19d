/*
 * Checks the statically seeded model objects (system variables, the variable type system, default
 * values, base task outputs and parameter types) and the seed registry. Each test reads the seeds
 * through the seed classes' public static fields and accessors, and confirms that the seed class
 * is registered with the runtime's seed registry. Identities are read through IMFRuntime object
 * info as strings and compared with the expected names built from the seed class's qualified name.
 * The final test checks that registration refuses a class without @SeedProvider and a provider
 * whose @Seed field is null.
 */
package com.valmeto.metadata.seed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.valmeto.common.workflow.parameter.utils.ParameterSeed;
import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.metadata.common.binding.BaseTaskOutput;
import com.valmeto.metadata.common.binding.TaskOutputSeedContainer;
import com.valmeto.metadata.common.parameter.ParameterType;
import com.valmeto.metadata.common.parameter.StringParameterValue;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.directmaps.DirectTypeSystemMap.DataTypeMap;
import com.valmeto.metadata.common.typesystem.storagesemantics.LengthUnitKind;
import com.valmeto.metadata.common.variable.BooleanVariableValue;
import com.valmeto.metadata.common.variable.DateVariableValue;
import com.valmeto.metadata.common.variable.IntegerVariableValue;
import com.valmeto.metadata.common.variable.PredefinedVariable;
import com.valmeto.metadata.common.variable.StringVariableValue;
import com.valmeto.metadata.common.variable.Variable;
import com.valmeto.metadata.seed.task.BaseTaskOutputSeed;
import com.valmeto.metadata.seed.variable.IVariableNamespace;
import com.valmeto.metadata.seed.variable.SystemVariableDefaultValues;
import com.valmeto.metadata.seed.variable.VariableTypeSeed;
import com.valmeto.metadata.seed.variable.WorkflowSystemVariableSeed;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class SeedsTest {

    /**
     * Identity string the runtime assigns to a seeded object.
     */
    private static String identity(Object o) {
        return IMFRuntime.getInstance().getIObjectInfo(o).getIdentityString();
    }

    /**
     * True when the runtime's seed registry lists the class.
     */
    private static boolean registered(Class<?> c) {
        return IMFRuntime.getInstance().getSeedRegistry().isRegistered(c);
    }

    // Job 6
    @Test
    public void systemVariablesAreFoundByNameInSysNamespaceAndSeededInTheirContainer() {
        IVariableNamespace ns = WorkflowSystemVariableSeed.getNamespace();
        assertEquals("sys", ns.getPrefix());
        // Rows give lookup key, stored name and data type; keys such as "instanceid" differ in
        // case from the stored "InstanceID", and the lookup must still find the variable.
        Object[][] expected = {
                { "instanceid", "InstanceID", VariableTypeSeed.stringDT },
                { "USERNAME", "UserName", VariableTypeSeed.stringDT },
                { "StartTime", "StartTime", VariableTypeSeed.dateDT } };
        // The container holds exactly these three variables.
        List<PredefinedVariable> contained = WorkflowSystemVariableSeed.varContainer.getVariables();
        assertEquals(3, contained.size());
        for (Object[] e : expected) {
            Variable v = ns.getVariable((String) e[0], "sys");
            assertEquals(e[1], v.getName());
            assertSame(e[2], v.getType());
            assertTrue(contained.contains(v));
            assertSame(WorkflowSystemVariableSeed.varContainer, ((IObjectInternal) v).iGetContainer());
            // The identity is the seed class name plus ".seedContainer/WF_SYS_" plus the stored
            // name, ending for example in "seedContainer/WF_SYS_UserName" for the USERNAME row.
            assertEquals("com.valmeto.metadata.seed.variable.WorkflowSystemVariableSeed.seedContainer/WF_SYS_" + e[1],
                    identity(v));
        }
        assertTrue(registered(WorkflowSystemVariableSeed.class));
    }

    // Job 7
    @Test
    public void variableTypeSystemHoldsFourDataTypesWithTheirSemanticsAndConversionMaps() {
        assertEquals("variable", VariableTypeSeed.typesystem.getName());
        DataType integer = VariableTypeSeed.integerDT, bool = VariableTypeSeed.booleanDT,
                string = VariableTypeSeed.stringDT, date = VariableTypeSeed.dateDT;
        // The type system lists its data types in this order: integer, boolean, string, date.
        assertEquals(Arrays.asList(integer, bool, string, date), VariableTypeSeed.typesystem.getDataTypes());
        assertEquals(Arrays.asList("integer", "boolean", "string", "date"),
                Arrays.asList(integer.getName(), bool.getName(), string.getName(), date.getName()));

        // The exact semantics argument list of each type is pinned; 100 * 1024 * 1024 evaluates to
        // 104857600.
        assertEquals(Arrays.asList(4, 4, false, true), integer.getSemanticsArguments());
        assertEquals(Arrays.asList(1, 1, false, true), bool.getSemanticsArguments());
        assertEquals(Arrays.asList(100 * 1024 * 1024, 10, LengthUnitKind.characters, true, false),
                string.getSemanticsArguments());
        assertEquals(Arrays.asList(true, true, true, true, true, true, false, 9, 9, false),
                date.getSemanticsArguments());
        // integer and boolean are both machine-integer semantics; string and date have their own
        assertEquals(integer.getSemantics(), bool.getSemantics());
        assertNotEquals(integer.getSemantics(), string.getSemantics());
        assertNotEquals(integer.getSemantics(), date.getSemantics());
        assertNotEquals(string.getSemantics(), date.getSemantics());

        // Both conversion maps start at integer; one goes back to integer and one to string, and
        // each carries its own four flags.
        List<DataTypeMap> maps = VariableTypeSeed.variableTypeConversionMap.getDataTypeMaps();
        assertEquals(2, maps.size());
        for (DataTypeMap m : maps) {
            assertSame(integer, m.getFrom());
            if (m.getTo() == integer)
                assertArrayEquals(new boolean[] { false, false, true, true }, m.getFlags());
            else {
                assertSame(string, m.getTo());
                assertArrayEquals(new boolean[] { true, false, false, false }, m.getFlags());
            }
        }
        // The two maps have different targets, so each branch above runs once.
        assertNotEquals(maps.get(0).getTo(), maps.get(1).getTo());
        assertTrue(registered(VariableTypeSeed.class));
    }

    // Job 8
    @Test
    public void defaultValuesForTheFourVariableTypesAndNullForOthers() {
        // The defaults are 0, FALSE and "" for the first three types; the date default is captured
        // to compare with the wrapped value below.
        assertEquals(0, SystemVariableDefaultValues.getDefaultJavaValue(VariableTypeSeed.integerDT));
        assertEquals(Boolean.FALSE, SystemVariableDefaultValues.getDefaultJavaValue(VariableTypeSeed.booleanDT));
        assertEquals("", SystemVariableDefaultValues.getDefaultJavaValue(VariableTypeSeed.stringDT));
        Date date = (Date) SystemVariableDefaultValues.getDefaultJavaValue(VariableTypeSeed.dateDT);

        // getDefaultVariableValue wraps the same defaults in the matching typed value objects.
        assertEquals(0, ((IntegerVariableValue) SystemVariableDefaultValues
                .getDefaultVariableValue(VariableTypeSeed.integerDT)).getIntValue());
        assertFalse(((BooleanVariableValue) SystemVariableDefaultValues
                .getDefaultVariableValue(VariableTypeSeed.booleanDT)).isBoolValue());
        assertEquals("", ((StringVariableValue) SystemVariableDefaultValues
                .getDefaultVariableValue(VariableTypeSeed.stringDT)).getStringValue());
        assertEquals(date, ((DateVariableValue) SystemVariableDefaultValues
                .getDefaultVariableValue(VariableTypeSeed.dateDT)).getDateValue());

        // A data type named "integer" in another type system gets null from both methods, so the
        // lookup does not match by name alone.
        DataType other = new DataType(new TypeSystem("t", "t", "t"), "integer", "", "other");
        assertNull(SystemVariableDefaultValues.getDefaultJavaValue(other));
        assertNull(SystemVariableDefaultValues.getDefaultVariableValue(other));
    }

    // Job 9
    @Test
    public void baseTaskOutputsAreSeededInOrderWithTypesAndIdentities() {
        // The seed container keeps the outputs in the order startTime, endTime, taskStatus.
        List<BaseTaskOutput> outputs = BaseTaskOutputSeed.outputs.getOutputs();
        assertEquals(Arrays.asList(BaseTaskOutputSeed.startTime, BaseTaskOutputSeed.endTime, BaseTaskOutputSeed.taskStatus),
                outputs);
        String[] names = { "startTime", "endTime", "taskStatus" };
        DataType[] types = { VariableTypeSeed.dateDT, VariableTypeSeed.dateDT, VariableTypeSeed.booleanDT };
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], outputs.get(i).getName());
            assertSame(types[i], outputs.get(i).getType());
            // Each output's identity is the seed class name, a dot and the output name.
            assertEquals("com.valmeto.metadata.seed.task.BaseTaskOutputSeed." + names[i], identity(outputs.get(i)));
        }
        // A new container is empty and its identity is the given prefix plus ".seedContainer", so
        // "x" gives "x.seedContainer".
        TaskOutputSeedContainer fresh = BaseTaskOutputSeed.createSeedContainer("x");
        assertTrue(fresh.getOutputs().isEmpty());
        assertEquals("x.seedContainer", identity(fresh));
        assertTrue(registered(BaseTaskOutputSeed.class));
    }

    // Job 10
    @Test
    public void parameterTypesAreStringAndConnectionRepresentableByStringParameterValue() {
        // Exactly two parameter types, String then Connection, each representable only by
        // StringParameterValue's qualified name.
        List<ParameterType> types = ParameterSeed.getAllTypes();
        assertEquals(2, types.size());
        assertEquals("String", types.get(0).getName());
        assertEquals("Connection", types.get(1).getName());
        String qualified = StringParameterValue.ICLASS.getQualifiedName();
        assertEquals("com.valmeto.metadata.common.parameter.StringParameterValue", qualified);
        for (ParameterType t : types)
            assertEquals(List.of(qualified), t.getRepresentableBy());
        assertTrue(registered(ParameterSeed.class));
    }

    @SeedProvider
    static class NullSeedProvider {
        @Seed
        static Object seed;
    }

    @Test
    public void seedRegistrationRejectsNonProvidersAndNullSeeds() {
        // SeedsTest has no @SeedProvider, so registering it throws SeedException.
        assertThrows(SeedException.class, () -> IMFRuntime.getInstance().getSeedRegistry().register(SeedsTest.class));
        assertThrows(SeedException.class,
                () -> IMFRuntime.getInstance().getSeedRegistry().register(NullSeedProvider.class));
    }
}
