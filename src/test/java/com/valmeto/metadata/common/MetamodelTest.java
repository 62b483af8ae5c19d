/*
 * Checks the runtime metamodel that the package classes build: package and class names,
 * registration with IMFRuntime, property counts against the impl classes' feature count constants,
 * superclass links, property names, types and bounds, and the annotations on name properties. The
 * PACKAGES table drives the generic tests row by row, and the other tests pin single facts with
 * tables of expected values. Property positions are indexes into getAllProperties(true), which
 * includes inherited properties.
 */
package com.valmeto.metadata.common;

import static org.junit.Assert.*;

import com.valmeto.imf.annotations.constraints.LengthType;
import com.valmeto.imf.annotations.constraints.impl.*;
import com.valmeto.imf.icore.*;
import com.valmeto.metadata.common.annotation.impl.*;
import com.valmeto.metadata.common.binding.BindingIPackage;
import com.valmeto.metadata.common.binding.impl.BindingIPackageImpl;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.parameter.ParameterIPackage;
import com.valmeto.metadata.common.task.*;
import com.valmeto.metadata.common.task.impl.TaskIPackageImpl;
import com.valmeto.metadata.common.types.TypedElement;
import com.valmeto.metadata.common.value.ValueIPackage;
import com.valmeto.metadata.common.value.impl.ValueIPackageImpl;
import com.valmeto.metadata.common.variable.*;
import com.valmeto.metadata.common.variable.impl.VariableIPackageImpl;
import java.lang.reflect.Method;
import java.util.regex.Pattern;
import org.junit.Test;

/** Job 12: metamodel description. */
public class MetamodelTest {

    /**
     * Short names for the package singletons used in the tables below.
     */
    private static final VariableIPackage VAR = VariableIPackage.I_INSTANCE;
    private static final TaskIPackage TASK = TaskIPackage.I_INSTANCE;
    private static final BindingIPackage BIND = BindingIPackage.I_INSTANCE;
    private static final ValueIPackage VAL = ValueIPackage.I_INSTANCE;

    /**
     * Each row pairs a package interface with its instance, its impl class and its short name; the
     * impl class supplies init and the feature count constants.
     */
    private static final Object[][] PACKAGES = {
        // interface, instance, impl class, name
        {VariableIPackage.class, VAR, VariableIPackageImpl.class, "variable"},
        {TaskIPackage.class, TASK, TaskIPackageImpl.class, "task"},
        {BindingIPackage.class, BIND, BindingIPackageImpl.class, "binding"},
        {ValueIPackage.class, VAL, ValueIPackageImpl.class, "value"},
    };

    @Test
    public void callerReadsTheVariablePackageDescription() {
        IClass user = UserVariable.ICLASS;
        assertTrue(VAR.getTypes().contains(user));
        assertEquals("com.valmeto.metadata.common.variable.UserVariable", user.getQualifiedName());
        assertSame(Variable.ICLASS, user.getSuperClass());
        // Index 5 counts inherited properties; the properties test puts Variable's name at index
        // 4.
        assertEquals("initialValue", user.getAllProperties(true).get(5).getName());
    }

    @Test
    public void eachPackageIsRegisteredOnceUnderItsNameWithItsClassesNamedAfterTheirGetters() throws Exception {
        for (Object[] row : PACKAGES) {
            IPackage pkg = (IPackage) row[1];
            // The qualified name is the common prefix plus the short name, for example
            // com.valmeto.metadata.common.task.
            String qn = "com.valmeto.metadata.common." + row[3];
            assertEquals(row[3], pkg.getName());
            assertEquals(qn, pkg.getQualifiedName());
            // The runtime lookup and a fresh call to the static init must both return the very
            // same instance.
            assertSame(pkg, IMFRuntime.getInstance().getIPackageForName(qn));
            assertSame(pkg, ((Class<?>) row[2]).getMethod("init").invoke(null));

            int getters = 0;
            // getDeclaredMethods lists only the interface's own methods; a getter such as
            // getTaskInputIClass gives the expected class name TaskInput once get and IClass are
            // cut off.
            for (Method m : ((Class<?>) row[0]).getDeclaredMethods()) {
                String n = m.getName();
                if (!n.startsWith("get") || !n.endsWith("IClass")) {
                    continue;
                }
                getters++;
                IClass c = (IClass) m.invoke(pkg);
                String expected = n.substring(3, n.length() - "IClass".length());
                assertEquals(n, expected, c.getName());
                assertEquals(qn + "." + expected, c.getQualifiedName());
                assertSame(pkg, c.getPackage());
                assertTrue(n, pkg.getTypes().contains(c));
            }
            // The getter count must equal the package's type count, so adding a type without a
            // getter changes one count and not the other.
            assertEquals(qn, getters, pkg.getTypes().size());
        }
    }

    @Test
    public void propertyCountOfEveryClassEqualsItsFeatureCountConstant() throws Exception {
        for (Object[] row : PACKAGES) {
            for (IClass c : ((IPackage) row[1]).getTypes()) {
                // An underscore is inserted only between a lower-case and an upper-case letter, so
                // UserVariable gives USER_VARIABLE_FEATURE_COUNT and a run of capitals is not
                // split.
                String constant = c.getName().replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase() + "_FEATURE_COUNT";
                // getField reads a public static int from the impl class; a missing constant ends
                // the test with NoSuchFieldException.
                int expected = ((Class<?>) row[2]).getField(constant).getInt(null);
                assertEquals(c.getQualifiedName(), expected, c.getAllProperties(true).size());
            }
        }
    }

    @Test
    public void supertypesLinkTheHierarchies() {
        IClass vv = VariableValue.ICLASS;
        IClass te = TypedElement.ICLASS;
        IClass ne = NamedElement.ICLASS;
        IClass ti = BIND.getTaskInputIClass();
        IClass to = BIND.getTaskOutputIClass();
        // Each row gives a class and its expected direct superclass; null means the class has
        // none.
        Object[][] links = {
            {VariableContainer.ICLASS, null}, {vv, null}, {VAR.getBooleanVariableValueIClass(), vv},
            {VAR.getStringVariableValueIClass(), vv}, {Variable.ICLASS, te},
            {PredefinedVariable.ICLASS, Variable.ICLASS}, {UserVariable.ICLASS, Variable.ICLASS},
            {TASK.getTaskConfigIClass(), null}, {AbstractTask.ICLASS, ne}, {TASK.getAbstractCatchableEventInfoIClass(), ne},
            {TASK.getAbstractEventTaskIClass(), AbstractTask.ICLASS}, {TASK.getAbstractGatewayTaskIClass(), AbstractTask.ICLASS},
            {BIND.getInputBindingIClass(), null}, {BIND.getRollupVariableTargetIClass(), BIND.getAbstractTargetIClass()},
            {ti, te}, {to, te}, {BIND.getBaseTaskOutputIClass(), to}, {BIND.getExpressionTaskInputIClass(), ti},
            {BIND.getTaskOutputTaskOuputIClass(), to}, {VAL.getRollupVariableValueIClass(), BIND.getAbstractValueIClass()},
            {VAL.getRollUpLiteralTaskOutputValueIClass(), to}, {te, ne},
        };
        for (Object[] link : links) {
            // assertSame compares identity, so the expected IClass must be the registered
            // instance, not an equal copy.
            assertSame(((IClass) link[0]).getName(), link[1], ((IClass) link[0]).getSuperClass());
        }
    }

    @Test
    public void propertiesHaveTheirNamesTypesAndBounds() {
        IClass task = AbstractTask.ICLASS;
        IClass ti = BIND.getTaskInputIClass();
        IClass to = BIND.getTaskOutputIClass();
        // Rows give class, index in the full property list, name, type and bounds; in every row a
        // list-valued property has bounds 0 and -1 and a single value has 1 and 1.
        Object[][] props = {
            // class, id, name, type, lower, upper
            {VariableContainer.ICLASS, 0, "variables", PredefinedVariable.ICLASS, 0, -1},
            {VAR.getBooleanVariableValueIClass(), 0, "boolValue", ICoreDatatypes.I_BOOLEAN, 1, 1},
            {VAR.getDateVariableValueIClass(), 0, "dateValue", ICoreDatatypes.I_DATE, 1, 1},
            {VAR.getIntegerVariableValueIClass(), 0, "intValue", ICoreDatatypes.I_INTEGER, 1, 1},
            {VAR.getStringVariableValueIClass(), 0, "stringValue", ICoreDatatypes.I_STRING, 1, 1},
            {Variable.ICLASS, 4, "name", ICoreDatatypes.I_STRING, 1, 1},
            {UserVariable.ICLASS, 5, "initialValue", VariableValue.ICLASS, 1, 1},
            {task, 2, "name", ICoreDatatypes.I_STRING, 1, 1},
            {task, 3, "asynchronous", ICoreDatatypes.I_BOOLEAN, 1, 1},
            {task, 4, "inputBindings", BIND.getInputBindingIClass(), 0, -1},
            {task, 5, "outputBindings", BIND.getOutputBindingIClass(), 0, -1},
            {task, 6, "parameters", ParameterIPackage.I_INSTANCE.getUserDefinedParameterIClass(), 0, -1},
            {task, 7, "taskConfig", TASK.getTaskConfigIClass(), 1, 1},
            {task, 8, "taskInputs", ti, 0, -1},
            {task, 9, "taskOutputs", to, 0, -1},
            {BIND.getOutputBindingIClass(), 0, "output", to, 1, 1},
            {BIND.getTaskOutputSeedContainerIClass(), 0, "outputs", BIND.getBaseTaskOutputIClass(), 0, -1},
            {BIND.getExpressionTaskInputIClass(), 4, "operandName", ICoreDatatypes.I_STRING, 1, 1},
            {VAL.getRollupVariableValueIClass(), 0, "variable", Variable.ICLASS, 1, 1},
            {VAL.getRollUpLiteralTaskOutputValueIClass(), 4, "value", VariableValue.ICLASS, 1, 1},
        };
        for (Object[] row : props) {
            IClass c = (IClass) row[0];
            // A row index beyond the class's property count fails here with
            // IndexOutOfBoundsException.
            IProperty p = c.getAllProperties(true).get((Integer) row[1]);
            String where = c.getName() + "#" + row[1];
            assertEquals(where, row[2], p.getName());
            assertSame(where, row[3], p.getType());
            assertEquals(where, row[4], p.getLowerBound());
            assertEquals(where, row[5], p.getUpperBound());
        }
    }

    private static <T> T annotation(IProperty property, Class<T> type) {
        // Returns the first annotation of the requested class; when there is none, get throws
        // NoSuchElementException and the test fails.
        return ((IModelElement) property).getAnnotations().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    @Test
    public void namePropertiesCarryTheNameAnnotations() {
        // Both name properties must carry the same five kinds of annotation with the same checks.
        for (IProperty name : new IProperty[] {Variable.Properties.NAME, AbstractTask.Properties.NAME}) {
            Pattern regex = Pattern.compile(annotation(name, PatternImpl.class).getRegex());
            // The pattern must accept a leading underscore, digits after the first character and a
            // #, and must reject a leading digit and a hyphen.
            assertTrue(regex.matcher("_count1").matches() && regex.matcher("a#b").matches());
            assertFalse(regex.matcher("1count").matches() || regex.matcher("a-b").matches());
            // The characters are compiled as a pattern and searched with find, so a single invalid
            // character anywhere is enough, such as the hyphen in a-b.
            Pattern bad = Pattern.compile(annotation(name, InvalidCharactersImpl.class).getCharacters());
            assertTrue(bad.matcher("a-b").find());
            assertFalse(bad.matcher("_count1").find());
            assertFalse(annotation(name, ReservedKeywordsImpl.class).getKeywords().isEmpty());
            LengthImpl length = annotation(name, LengthImpl.class);
            assertEquals(LengthType.OBJECT_NAME, length.getLengthType());
            assertEquals(0, length.getMin());
            assertEquals(4000, length.getMax());
            // The persistence size, 128, is below the length maximum of 4000.
            assertEquals(128, annotation(name, PersistenceImpl.class).getSize());
        }
    }
}
