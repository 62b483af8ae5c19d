/*
 * Tests the variable model objects built through VariableIFactory or an IClass: typed value
 * holders, user and predefined variables, and the variable container. Change notifications go to
 * the instance events list through a listener installed on the IMFRuntime singleton, and
 * assertEvent checks for exactly one event and then clears the list, so each step is checked from
 * zero. Other tests cover reflective access by property descriptor, refusals by the factory, proxy
 * resolution through the runtime's proxy resolver, and how contained values move between owners.
 * The @After method clears both runtime hooks, since they are global.
 */
package com.valmeto.metadata.common.variable;

import static org.junit.Assert.*;

import com.valmeto.core.exception.IllegalArgumentException;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IIdentity;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.exception.InstantiationException;
import com.valmeto.imf.icore.exception.UnresolvedProxyException;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IPropertyInternal;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.types.TypedElement;
import com.valmeto.metadata.common.variable.impl.IntegerVariableValueImpl;
import com.valmeto.metadata.common.variable.impl.StringVariableValueImpl;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/** Job 11: variable objects. */
public class VariableModelTest {

    /**
     * Shorthand for the factory singleton used by most tests.
     */
    private static final VariableIFactory F = VariableIFactory.I_INSTANCE;

    /**
     * Each entry holds source, property, old value and new value; JUnit 4 makes a fresh test
     * instance per test method, so the list starts empty in each test.
     */
    private final List<Object[]> events = new ArrayList<>();

    /**
     * Casts to the internal interface that offers reflective get, set and containment queries.
     */
    private static IObjectInternal in(Object o) {
        return (IObjectInternal) o;
    }

    private static void iae(ThrowingRunnable r) {
        assertThrows(IllegalArgumentException.class, r);
    }

    private static void unresolved(ThrowingRunnable r) {
        assertThrows(UnresolvedProxyException.class, r);
    }

    /**
     * Requires exactly one recorded event, so an identical repeat set that fired would fail here;
     * clearing the list sets up the next check.
     */
    private void assertEvent(Object source, IProperty property, Object oldValue, Object newValue) {
        assertEquals(1, events.size());
        assertSame(source, events.get(0)[0]);
        assertSame(property, events.get(0)[1]);
        assertEquals(oldValue, events.get(0)[2]);
        assertEquals(newValue, events.get(0)[3]);
        events.clear();
    }

    /**
     * The listener and the proxy resolver are both global, so leaving either set would affect
     * later tests.
     */
    @After
    public void resetRuntime() {
        IMFRuntime.getInstance().setObjectChangeListener(null);
        IMFRuntime.getInstance().setProxyResolver(null);
    }

    @Test
    public void callerBuildsAVariableWithAnInitialValue() {
        UserVariable count = UserVariable.ICLASS.create();
        count.setName("Count");
        IntegerVariableValue value = F.createIntegerVariableValue();
        value.setIntValue(42);
        count.setInitialValue(value);

        assertEquals("Count", count.getName());
        assertEquals(42, ((IntegerVariableValue) count.getInitialValue()).getIntValue());
    }

    @Test
    public void bothCreatePathsBuildEachConcreteClass() {
        // For each concrete class, both ICLASS.create and the factory's create must produce an
        // object whose class descriptor is that same IClass.
        for (IClass c : new IClass[] {VariableContainer.ICLASS, BooleanVariableValue.ICLASS, DateVariableValue.ICLASS,
                IntegerVariableValue.ICLASS, StringVariableValue.ICLASS, PredefinedVariable.ICLASS, UserVariable.ICLASS}) {
            assertSame(c, in(c.create()).iGetIClass());
            assertSame(c, in(F.create(c)).iGetIClass());
        }
    }

    @Test
    public void typedValuesStoreWhatIsSetAndFireOneEventPerRealChange() {
        StringVariableValue s = F.createStringVariableValue();
        IntegerVariableValue i = F.createIntegerVariableValue();
        BooleanVariableValue b = F.createBooleanVariableValue();
        DateVariableValue d = F.createDateVariableValue();
        UserVariable u = F.createUserVariable();
        // Read before the listener is installed, so it can serve as the expected old value of the
        // first date change.
        Date before = d.getDateValue();
        IMFRuntime.getInstance().setObjectChangeListener((src, p, o, n) -> events.add(new Object[] {src, p, o, n}));

        s.setStringValue("a");
        s.setStringValue("a");
        // A string value starts as "", so the first change reports "" as its old value.
        assertEvent(s, StringVariableValue.Properties.STRING_VALUE, "", "a");
        // Setting null stores "" and reports a change from "a" to "".
        s.setStringValue(null);
        assertEquals("", s.getStringValue());
        assertEvent(s, StringVariableValue.Properties.STRING_VALUE, "a", "");
        i.setIntValue(-3);
        i.setIntValue(-3);
        assertEquals(-3, i.getIntValue());
        // An integer value starts at 0, so the event reads 0 to -3.
        assertEvent(i, IntegerVariableValue.Properties.INT_VALUE, 0, -3);
        b.setBoolValue(true);
        b.setBoolValue(true);
        assertTrue(b.isBoolValue());
        assertEvent(b, BooleanVariableValue.Properties.BOOL_VALUE, false, true);
        d.setDateValue(new Date(5000L));
        d.setDateValue(new Date(5000L));
        assertEquals(new Date(5000L), d.getDateValue());
        assertEvent(d, DateVariableValue.Properties.DATE_VALUE, before, new Date(5000L));
        u.setInitialValue(s);
        u.setInitialValue(s);
        // The first initial value replaces null.
        assertEvent(u, UserVariable.Properties.INITIAL_VALUE, null, s);
        u.setName("n");
        u.setName("n");
        // assertEvent cleared the list, so the two setName calls together must leave exactly one
        // event.
        assertEquals(1, events.size());
    }

    @Test
    public void reflectiveAccessReachesOwnAndInheritedProperties() {
        // The test pins the property ids: NAME is 4 and INITIAL_VALUE is 5.
        assertEquals(4, ((IPropertyInternal) Variable.Properties.NAME).getPropertyId());
        assertEquals(5, ((IPropertyInternal) UserVariable.Properties.INITIAL_VALUE).getPropertyId());

        UserVariable u = F.createUserVariable();
        // Variable's NAME and NamedElement's NAME address the same slot, and PRECISION is
        // inherited from TypedElement.
        in(u).iSet(Variable.Properties.NAME, "v1");
        assertEquals("v1", in(u).iGet(NamedElement.Properties.NAME));
        in(u).iSet(TypedElement.Properties.PRECISION, 3);
        assertEquals(3, in(u).iGet(TypedElement.Properties.PRECISION));

        StringVariableValue s = F.createStringVariableValue();
        in(u).iSet(UserVariable.Properties.INITIAL_VALUE, s);
        assertSame(s, in(u).iGet(UserVariable.Properties.INITIAL_VALUE));
        assertSame(u, in(s).iGetContainer());
        // An inverse set with null removes the contained initial value.
        in(u).iInverseSet(UserVariable.Properties.INITIAL_VALUE, null);
        assertNull(u.getInitialValue());

        in(s).iSet(StringVariableValue.Properties.STRING_VALUE, "txt");
        assertEquals("txt", in(s).iGet(StringVariableValue.Properties.STRING_VALUE));

        VariableContainer c = F.createVariableContainer();
        // iHasItems is false on the empty list and true after one add through the typed getter.
        assertFalse(in(c).iHasItems(VariableContainer.Properties.VARIABLES));
        c.getVariables().add(F.createPredefinedVariable());
        assertTrue(in(c).iHasItems(VariableContainer.Properties.VARIABLES));
        assertSame(c.getVariables(), in(c).iGet(VariableContainer.Properties.VARIABLES));
    }

    @Test
    public void reflectiveAccessRefusesForeignPropertiesNonCollectionsAndCollectionWrites() {
        IObjectInternal u = in(F.createUserVariable());
        IObjectInternal p = in(F.createPredefinedVariable());
        IObjectInternal s = in(F.createStringVariableValue());
        IObjectInternal c = in(F.createVariableContainer());
        // Each call uses a property the object's class lacks, a non-list property with iHasItems,
        // or a whole-list write, and each must be refused.
        iae(() -> u.iGet(StringVariableValue.Properties.STRING_VALUE));
        iae(() -> u.iSet(VariableContainer.Properties.VARIABLES, null));
        iae(() -> p.iGet(UserVariable.Properties.INITIAL_VALUE));
        iae(() -> s.iGet(IntegerVariableValue.Properties.INT_VALUE));
        iae(() -> c.iGet(Variable.Properties.NAME));
        iae(() -> u.iHasItems(Variable.Properties.NAME));
        iae(() -> u.iHasItems(UserVariable.Properties.INITIAL_VALUE));
        iae(() -> s.iHasItems(StringVariableValue.Properties.STRING_VALUE));
        iae(() -> c.iSet(VariableContainer.Properties.VARIABLES, new ArrayList<>()));
        iae(() -> c.iInverseSet(VariableContainer.Properties.VARIABLES, new ArrayList<>()));
    }

    @Test
    public void factoryRefusesForeignAndAbstractClassesAndBadProxies() {
        // The abstract Variable and VariableValue classes and NamedElement from another package
        // are all refused by this factory.
        iae(() -> F.create(Variable.ICLASS));
        iae(() -> F.create(VariableValue.ICLASS));
        iae(() -> F.create(NamedElement.ICLASS));
        // A bare identity for a string value fails with InstantiationException, while a null
        // identity fails with IllegalArgumentException.
        assertThrows(InstantiationException.class, () -> F.createProxy(StringVariableValue.ICLASS, new IIdentity() { }));
        iae(() -> F.createProxy(UserVariable.ICLASS, null));
    }

    @Test
    public void proxiesRefuseAccessUntilAResolverResolvesThem() {
        UserVariable u = F.createProxy(UserVariable.ICLASS, new IIdentity() { });
        VariableContainer c = F.createProxy(VariableContainer.ICLASS, new IIdentity() { });
        PredefinedVariable p = F.createProxy(PredefinedVariable.ICLASS, new IIdentity() { });
        // With no resolver installed, every access to a proxy throws UnresolvedProxyException.
        unresolved(u::getName);
        unresolved(u::getInitialValue);
        unresolved(() -> u.setInitialValue(F.createStringVariableValue()));
        unresolved(c::getVariables);
        unresolved(p::getName);

        // A resolver returning false also leaves the proxies unresolved; on a proxy, even
        // iHasItems on a non-list property reports the unresolved state rather than
        // IllegalArgumentException.
        IMFRuntime.getInstance().setProxyResolver(proxy -> false);
        unresolved(u::getName);
        unresolved(c::hasVariables);
        unresolved(() -> in(p).iHasItems(Variable.Properties.NAME));

        // A resolver returning true counts as resolved, and the objects then show defaults: a null
        // name, a null initial value and an empty list.
        IMFRuntime.getInstance().setProxyResolver(proxy -> true);
        u.setName("resolved");
        assertEquals("resolved", u.getName());
        assertNull(u.getInitialValue());
        assertTrue(c.getVariables().isEmpty());
        assertNull(p.getName());
    }

    @Test
    public void valueSettersResolveAProxyBeforeComparingAndInverseSetNeverStoresNull() {
        // Anonymous subclasses mark themselves as proxies through iIsProxy in an instance
        // initializer.
        IntegerVariableValue i = new IntegerVariableValueImpl() { { iIsProxy = true; } };
        StringVariableValue s = new StringVariableValueImpl() { { iIsProxy = true; } };
        // During resolution the resolver writes 7 and "stored" directly, without firing the typed
        // setters.
        IMFRuntime.getInstance().setProxyResolver(proxy -> {
            if (proxy == i) {
                proxy.iInverseSet(IntegerVariableValue.Properties.INT_VALUE, 7);
            } else {
                proxy.iInverseSet(StringVariableValue.Properties.STRING_VALUE, "stored");
            }
            return true;
        });
        // The setter must resolve before comparing: resolution stores 7, then 0 differs and is
        // written, so 0 is read back. If it compared first, 0 would match the default, the write
        // would be skipped and 7 would remain.
        i.setIntValue(0);
        s.setStringValue("");
        assertEquals(0, i.getIntValue());
        assertEquals("", s.getStringValue());

        DateVariableValue d = F.createDateVariableValue();
        // An inverse set with null stores new Date(0) instead of null.
        in(d).iInverseSet(DateVariableValue.Properties.DATE_VALUE, null);
        assertEquals(new Date(0L), d.getDateValue());
        d.setDateValue(new Date(5L));
        assertEquals(new Date(5L), d.getDateValue());
    }

    @Test
    public void setInitialValueMovesTheValueAndRefusesAggregatedOnes() {
        UserVariable first = F.createUserVariable();
        UserVariable second = F.createUserVariable();
        StringVariableValue value = F.createStringVariableValue();
        // Setting the same value on a second variable moves it, and the first variable's initial
        // value becomes null.
        first.setInitialValue(value);
        second.setInitialValue(value);
        assertNull(first.getInitialValue());
        assertSame(second, in(value).iGetContainer());
        assertSame(UserVariable.Properties.INITIAL_VALUE, in(value).iGetContainmentProperty());

        BooleanVariableValue aggregated = F.createBooleanVariableValue();
        // Any non-null aggregator makes setInitialValue throw, keeps the old value, and leaves the
        // aggregated value without a container.
        in(aggregated).iSetAggregator(new Object());
        assertThrows(UnsupportedOperationException.class, () -> second.setInitialValue(aggregated));
        assertSame(value, second.getInitialValue());
        assertNull(in(aggregated).iGetContainer());
    }

    @Test
    public void containerHoldsAddedVariablesAndAVariableMovesBetweenContainers() {
        VariableContainer first = F.createVariableContainer();
        VariableContainer second = F.createVariableContainer();
        PredefinedVariable v = F.createPredefinedVariable();
        first.getVariables().add(v);
        assertEquals(List.of(v), first.getVariables());
        assertSame(first, in(v).iGetContainer());
        assertSame(VariableContainer.Properties.VARIABLES, in(v).iGetContainmentProperty());

        // Adding the variable to a second container removes it from the first.
        second.getVariables().add(v);
        assertFalse(first.hasVariables());
        assertEquals(List.of(v), second.getVariables());
        assertSame(second, in(v).iGetContainer());
    }
}
