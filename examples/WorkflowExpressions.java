/*
 * Runs a demonstration of token handling on one text. It builds two user variables with initial
 * values and one parameter, then prints the collected tokens grouped by type, the unresolved
 * tokens, and the substituted text. The substitution visitor overrides two hooks. tokenResolved
 * raises a flag for the length of the inherited call. getSubstitutionString replaces a token only
 * while that flag is up, taking parameter and SYS values from the two maps and variable values
 * from their initial values.
 */
import com.valmeto.common.workflow.binding.utils.BindingTokenizerUtils;
import com.valmeto.common.workflow.binding.utils.BindingTokenizerUtils.SubstituteTextTokenVisitor;
import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.parameter.ParameterIFactory;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.variable.IntegerVariableValue;
import com.valmeto.metadata.common.variable.StringVariableValue;
import com.valmeto.metadata.common.variable.UserVariable;
import com.valmeto.metadata.common.variable.VariableIFactory;
import com.valmeto.metadata.common.variable.VariableValue;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Builds two user variables and a parameter, then prints the tokens of the text given as the
 * argument, the unresolved ones, and the text with each resolved token replaced by its value.
 */
public class WorkflowExpressions {

    public static void main(String[] args) throws Exception {
        // Only the first argument is used; without one, the sample text holds one var token and
        // one par token.
        String text = args.length > 0 ? args[0] : "Run ${var:Count} on ${par:Host}";

        UserVariable count = VariableIFactory.I_INSTANCE.createUserVariable();
        count.setName("Count");
        // Count's initial value is the integer 3, which valueText later prints as "3".
        IntegerVariableValue three = VariableIFactory.I_INSTANCE.createIntegerVariableValue();
        three.setIntValue(3);
        count.setInitialValue(three);

        UserVariable label = VariableIFactory.I_INSTANCE.createUserVariable();
        label.setName("Label");
        StringVariableValue nightly = VariableIFactory.I_INSTANCE.createStringVariableValue();
        nightly.setStringValue("nightly");
        label.setInitialValue(nightly);

        UserDefinedParameter host = ParameterIFactory.I_INSTANCE.createUserDefinedParameter();
        host.setName("Host");

        // The values this caller keeps for the parameter and the system variables, by upper-cased name.
        Map<String, String> parameterValues = Map.of("HOST", "build-01");
        // STARTTIME holds this run's current time, as text.
        Map<String, String> systemValues = Map.of("USERNAME", System.getProperty("user.name"),
                "INSTANCEID", "example-1", "STARTTIME", new java.util.Date().toString());

        List<UserVariable> variables = List.of(count, label);
        List<UserDefinedParameter> parameters = List.of(host);

        System.out.println("Tokens by type:");
        for (Map.Entry<IClass, Collection<String>> entry : BindingTokenizerUtils.collectTokens(text).getCollectedTokensByType().entrySet()) {
            System.out.println("  " + entry.getKey().getName() + ": " + entry.getValue());
        }

        // Checked against the variables and the parameter built above; only the tokens left
        // unmatched are printed.
        System.out.println("Unresolved tokens: "
                + BindingTokenizerUtils.validateTokensInString(text, variables, parameters, null, false).getUnfoundTokens());

        SubstituteTextTokenVisitor substitution = new SubstituteTextTokenVisitor() {
            private boolean resolving;

            @Override
            public void tokenResolved(String token, String unwrappedToken, String tokenName, String namespace, IClass type) {
                // The flag is cleared once the inherited call returns, so a substitution lookup
                // made at any other time leaves the token as written.
                resolving = true;
                super.tokenResolved(token, unwrappedToken, tokenName, namespace, type);
                resolving = false;
            }

            @Override
            protected String getSubstitutionString(String token, String name, String namespace, IClass type) {
                if (!resolving) {
                    return token;
                }
                // The type is tested first, so a parameter whose name equals a variable's name
                // still takes its value from the parameter map.
                if (Parameter.ICLASS.equals(type)) {
                    return parameterValues.get(name);
                }
                if ("SYS".equals(namespace)) {
                    return systemValues.get(name);
                }
                // Names match regardless of case, so a token naming count or COUNT also yields
                // "3".
                for (UserVariable variable : variables) {
                    if (variable.getName().equalsIgnoreCase(name)) {
                        return valueText(variable.getInitialValue());
                    }
                }
                // An unknown variable name keeps its original token text.
                return token;
            }
        };
        // The scan drives the visitor's callbacks, so it runs before the substituted text is
        // requested.
        BindingTokenizerUtils.findTokensInString(text, variables, parameters, null, substitution);
        System.out.println("Substituted: " + substitution.getSubstitutedText(text));
    }

    private static String valueText(VariableValue value) {
        if (value instanceof IntegerVariableValue) {
            return String.valueOf(((IntegerVariableValue) value).getIntValue());
        }
        // Any value that is not an integer value is read as a string value; Label's "nightly"
        // takes this path.
        return ((StringVariableValue) value).getStringValue();
    }
}
