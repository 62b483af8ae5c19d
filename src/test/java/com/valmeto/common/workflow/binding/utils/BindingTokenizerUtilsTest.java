/*
 * Exercises the token utilities on short strings: collecting tokens grouped by metamodel class,
 * validating them against lists of variables, parameters and task inputs, locating matches,
 * substituting text, and building or splitting token text. The helpers create named model objects
 * through the factories. unfound runs a validation without fail-fast, and substitute plugs an
 * anonymous visitor into findTokensInString and reads the result back. Java string escapes double
 * every backslash, so \\${ in the source is one backslash before the token in the tested text.
 */
package com.valmeto.common.workflow.binding.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.valmeto.common.workflow.binding.utils.BindingTokenizerUtils.SubstituteTextTokenVisitor;
import com.valmeto.common.workflow.binding.utils.BindingTokenizerUtils.TokenValidatorVisitor;
import com.valmeto.common.workflow.binding.utils.BindingTokenizerUtils.UpdateTextVisitor;
import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.binding.BindingIFactory;
import com.valmeto.metadata.common.binding.TaskInput;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.parameter.ParameterIFactory;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.variable.UserVariable;
import com.valmeto.metadata.common.variable.Variable;
import com.valmeto.metadata.common.variable.VariableContainer;
import com.valmeto.metadata.common.variable.VariableIFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.MatchResult;

import org.junit.Test;

public class BindingTokenizerUtilsTest {

    private static UserVariable var(String name) {
        UserVariable v = VariableIFactory.I_INSTANCE.createUserVariable();
        v.setName(name);
        return v;
    }

    private static UserDefinedParameter par(String name) {
        UserDefinedParameter p = ParameterIFactory.I_INSTANCE.createUserDefinedParameter();
        p.setName(name);
        return p;
    }

    private static TaskInput ti(String name) {
        TaskInput t = BindingIFactory.I_INSTANCE.createTaskInput();
        t.setName(name);
        return t;
    }

    /**
     * Passes false for fail-fast, so every token is checked and each unresolved one is listed
     * without its ${ and }.
     */
    private static List<String> unfound(String text, List<UserVariable> vars, List<UserDefinedParameter> pars,
            List<TaskInput> inputs) {
        return BindingTokenizerUtils.validateTokensInString(text, vars, pars, inputs, false).getUnfoundTokens();
    }

    /** A caller's substitution: every unescaped token "${t}" becomes "<t>". */
    private static String substitute(String text, List<UserVariable> vars) throws Exception {
        // The substitution ignores name, namespace and type and keeps the whole unwrapped token,
        // so ${par:Host} becomes <par:Host> even though no parameter list is given.
        SubstituteTextTokenVisitor visitor = new SubstituteTextTokenVisitor() {
            @Override
            protected String getSubstitutionString(String token, String name, String namespace, IClass type) {
                return "<" + BindingTokenizerUtils.unwrapToken(token) + ">";
            }
        };
        // Null parameter and task input lists are accepted; the visitor sees each token during the
        // search, and getSubstitutedText then produces the result from the original text.
        BindingTokenizerUtils.findTokensInString(text, vars, null, null, visitor);
        return visitor.getSubstitutedText(text);
    }

    // Job 1
    @Test
    public void collectTokensGroupsDistinctTokensByTypeInFirstSeenOrder() {
        // Of the eight tokens only five are kept: the repeated ${var:A}, the escaped ${var:E} and
        // the unknown type in ${foo:U} are dropped.
        Map<IClass, Collection<String>> byType = BindingTokenizerUtils
                .collectTokens("${var:A} ${par:P} ${ti:I} ${Q} ${VaR:B} ${var:A} \\${var:E} ${foo:U}")
                .getCollectedTokensByType();

        assertEquals(3, byType.size());
        // Type prefixes match ignoring case, and tokens keep their written form with braces, such
        // as ${VaR:B}.
        assertEquals(Arrays.asList("${var:A}", "${VaR:B}"), List.copyOf(byType.get(Variable.ICLASS)));
        // An untyped token such as ${Q} is grouped with the parameters.
        assertEquals(Arrays.asList("${par:P}", "${Q}"), List.copyOf(byType.get(Parameter.ICLASS)));
        assertEquals(Arrays.asList("${ti:I}"), List.copyOf(byType.get(TaskInput.ICLASS)));
    }

    // Job 2
    @Test
    public void validateTokensListsEveryUnresolvedTokenAndMatchesNamesIgnoringCase() {
        // Names match ignoring case (count finds Count, HOST finds Host, in finds In), and
        // sys.InstanceID resolves with no variable of that name in the list.
        TokenValidatorVisitor v = BindingTokenizerUtils.validateTokensInString(
                "${var:count} ${PAR:HOST} ${Ti:in} ${var:Missing} ${var:sys.InstanceID} ${var:Missing} ${par:Count}",
                List.of(var("Count")), List.of(par("Host")), List.of(ti("In")), false);

        // Unlike collection, validation keeps duplicates in text order, so var:Missing appears
        // twice; par:Count is unfound because only a variable is named Count.
        assertEquals(Arrays.asList("var:Missing", "var:Missing", "par:Count"), v.getUnfoundTokens());
        // Without fail-fast, unresolved tokens do not stop continuation.
        assertTrue(v.canContinue());
    }

    // Job 3
    @Test
    public void updateTextVisitorLocatesUnescapedTokensFromDollarAndMarksResolvedOnes() {
        // The tested text has one backslash before the second token and two before the third.
        String text = "a ${var:X} \\${var:X} \\\\${var:Y} ${var:X}";
        UpdateTextVisitor v = BindingTokenizerUtils.getUpdateTextVisitor(text, List.of(var("X")), null, null);

        List<MatchResult> matches = v.getTokenMatchList();
        // Three matches: the singly escaped token at 12 is skipped, while the token after two
        // backslashes counts because the pair escapes itself.
        assertEquals(3, matches.size());
        // Worked offsets: "a " puts the first $ at 2 and each token is 8 characters long, so it
        // ends at 10; the third match starts at 23, after the two backslashes, and the last runs
        // from 32 to 40, the end of the text.
        int[][] ranges = { { 2, 10 }, { 23, 31 }, { 32, 40 } };
        String[] groups = { "${var:X}", "${var:Y}", "${var:X}" };
        // var:Y is matched but not valid, since only X is in the variable list.
        boolean[] valid = { true, false, true };
        for (int i = 0; i < 3; i++) {
            MatchResult m = matches.get(i);
            assertEquals('$', text.charAt(m.start()));
            assertEquals(ranges[i][0], m.start());
            assertEquals(ranges[i][1], m.end());
            assertEquals(groups[i], m.group());
            assertEquals(valid[i], v.isValidMatch(m));
        }
    }

    // Job 4, with 0, 1, 2 and 3 backslashes before the same token
    @Test
    public void substitutionReplacesUnescapedTokensAndHalvesBackslashRuns() throws Exception {
        List<UserVariable> vars = List.of(var("X"));
        // Substitution does not depend on validity: an unlisted parameter, a system variable and a
        // missing variable are all replaced.
        assertEquals("Run <var:X> on <par:Host>, <var:sys.InstanceID>, <var:Missing>",
                substitute("Run ${var:X} on ${par:Host}, ${var:sys.InstanceID}, ${var:Missing}", vars));
        // With 0 to 3 backslashes before the token: 0 replaces it; 1 drops the backslash and
        // leaves the token; 2 become one backslash and the token is replaced; 3 become one
        // backslash followed by the literal token.
        assertEquals("<var:X> ${var:X} \\<var:X> \\${var:X}",
                substitute("${var:X} \\${var:X} \\\\${var:X} \\\\\\${var:X}", vars));
        // A backslash that does not precede a token is left as it is.
        assertEquals("no tokens \\ here", substitute("no tokens \\ here", vars));
    }

    // Job 5
    @Test
    public void tokenTextWriters() {
        // The casts pick the Variable and Parameter overloads; literal text wraps the type and the
        // name in ${ }.
        assertEquals("${var:X}", BindingTokenizerUtils.getLiteralExpressionText((Variable) var("X")));
        assertEquals("${par:P}", BindingTokenizerUtils.getLiteralExpressionText((Parameter) par("P")));
        assertEquals("${ti:I}", BindingTokenizerUtils.getLiteralExpressionText(ti("I")));
        // Expression text uses a bare $ with no braces.
        assertEquals("$var:X", BindingTokenizerUtils.getVariableExpressionText("X"));
        assertEquals("$par:X", BindingTokenizerUtils.getParameterExpressionText("X"));
        assertEquals("$ti:X", BindingTokenizerUtils.getTaskInputExpressionText("X"));
        assertEquals("sys.InstanceID", BindingTokenizerUtils.getFullSystemVarName("InstanceID"));

        assertEquals("${var:X}", BindingTokenizerUtils.getTokenHandler(Variable.ICLASS).generateWrappedToken("X"));
        assertEquals("${par:X}", BindingTokenizerUtils.getTokenHandler(Parameter.ICLASS).generateWrappedToken("X"));
        assertEquals("${ti:X}", BindingTokenizerUtils.getTokenHandler(TaskInput.ICLASS).generateWrappedToken("X"));
        // A class with no token type gets null instead of a handler.
        assertNull(BindingTokenizerUtils.getTokenHandler(VariableContainer.ICLASS));

        // unwrapToken strips only ${ and }; getTokenName then drops the type before the colon,
        // keeps the namespace, and returns a name without a colon unchanged.
        assertEquals("var:sys.X", BindingTokenizerUtils.unwrapToken("${var:sys.X}"));
        assertEquals("sys.X", BindingTokenizerUtils.getTokenName("var:sys.X"));
        assertEquals("X", BindingTokenizerUtils.getTokenName("X"));
        // getType keeps the case as written.
        assertEquals("VaR", BindingTokenizerUtils.getType("VaR:X"));
        // The namespace is the part before the dot; unwrapNamespace returns the part after it, or
        // the whole name when there is no dot.
        assertEquals("sys", BindingTokenizerUtils.getNamespace("sys.X"));
        assertEquals("X", BindingTokenizerUtils.unwrapNamespace("sys.X"));
        assertEquals("X", BindingTokenizerUtils.unwrapNamespace("X"));
    }

    @Test
    public void escapedTokensAreNeitherCollectedNorValidated() {
        // A1 and A3 follow an odd run of backslashes and are escaped; A0 and A2 follow an even run
        // and stay live.
        String text = "${var:A0} \\${var:A1} \\\\${var:A2} \\\\\\${var:A3}";
        assertEquals(Arrays.asList("${var:A0}", "${var:A2}"),
                List.copyOf(BindingTokenizerUtils.collectTokens(text).getCollectedTokensByType().get(Variable.ICLASS)));
        // Null lists act as empty, so every live token is unfound.
        assertEquals(Arrays.asList("var:A0", "var:A2"), unfound(text, null, null, null));
    }

    @Test
    public void untypedTokensAreParametersAndUnknownTypesAreUnresolved() {
        // An untyped ${q} is checked against parameters ignoring case, as is ${Par:Q}.
        assertEquals(Collections.emptyList(), unfound("${q} ${Par:Q}", null, List.of(par("Q")), null));
        // an untyped token is not a variable, even when a variable has the name
        assertEquals(Arrays.asList("Q"), unfound("${Q}", List.of(var("Q")), null, null));
        // the whole type must match: "variable:" and "foo:" are unknown types
        String unknown = "${foo:U} ${variable:X}";
        // Unknown types stay unresolved even when a variable X and a parameter U exist.
        assertEquals(Arrays.asList("foo:U", "variable:X"), unfound(unknown, List.of(var("X")), List.of(par("U")), null));
        // Unknown types produce no map key at all, so the map is empty.
        assertTrue(BindingTokenizerUtils.collectTokens(unknown).getCollectedTokensByType().isEmpty());
    }

    @Test
    public void systemNamespaceResolvesVariablesIgnoringCase() {
        // Both the sys namespace and the variable name match ignoring case.
        String resolved = "${var:sys.InstanceID} ${var:SYS.username} ${var:Sys.STARTTIME}";
        assertEquals(Collections.emptyList(), unfound(resolved, null, null, null));
        // Giving a variable list does not hide the system variables.
        assertEquals(Collections.emptyList(), unfound(resolved + " ${var:X}", List.of(var("X")), null, null));
        // An unknown system name, and a known name under another namespace, are both unfound.
        assertEquals(Arrays.asList("var:sys.Nope", "var:other.InstanceID"),
                unfound("${var:sys.Nope} ${var:other.InstanceID}", null, null, null));
    }

    @Test
    public void failFastStopsContinuationAtFirstUnresolvedToken() {
        // With fail-fast on and every token resolved, continuation is still allowed.
        TokenValidatorVisitor ok = BindingTokenizerUtils.validateTokensInString("${var:A}", List.of(var("A")), null, null, true);
        assertTrue(ok.canContinue());
        assertTrue(ok.getUnfoundTokens().isEmpty());

        TokenValidatorVisitor bad = BindingTokenizerUtils.validateTokensInString("${var:A} ${ti:In} ${var:A}",
                List.of(var("A")), null, null, true);
        // The first unresolved token clears canContinue and is the only entry, even though a
        // resolvable ${var:A} follows it.
        assertFalse(bad.canContinue());
        assertEquals(Arrays.asList("ti:In"), bad.getUnfoundTokens());
    }
}
