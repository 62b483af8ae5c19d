package com.valmeto.common.workflow.binding.utils;

import com.valmeto.imf.icore.IClass;
import com.valmeto.metadata.common.binding.TaskInput;
import com.valmeto.metadata.common.core.NamedElement;
import com.valmeto.metadata.common.parameter.Parameter;
import com.valmeto.metadata.common.parameter.UserDefinedParameter;
import com.valmeto.metadata.common.variable.UserVariable;
import com.valmeto.metadata.common.variable.Variable;
import com.valmeto.metadata.seed.variable.IVariableNamespace;
import com.valmeto.metadata.seed.variable.WorkflowSystemVariableSeed;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Formatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper routines related to parsing variable tokens.
 * 
 * For instance, usage of variables in decision authors are represented by a token whose format is
 * ${var:<VarName>}. $ is the delimiter that identifies the start of the variable token. "\" can be used to escape
 * ${var:<VarName>}. Escaping $ : $ is escaped if preceded by odd number of "\". If an odd number of "\" precede $, $ is
 * shown literally in the output. If an even number of "\" (including zero) precedes $, then it forms a delimiter.
 * Escaping \ : \ is escaped if followed by $. If an even number of \ are followed by $, then it produces equal number
 * of \ in the output, else if a odd number of \ are followed by $ then it produces (n-1)/2 of \ in the output if to
 * form an escapable sequence $ or ${var:<VarName>}.
 * 
 * If there is a possibility that a sequence ${var:<VarName>} will be expanded to some value that looks like a variable
 * to be expanded, then the following logic can be used. Assume that "n" # of $s are to be expanded in ${var:<VarName>}.
 * There are "p" number of $s in the non-expanded ${var:<VarName>}. Naturally, except the expandable variable, all of
 * the $s will show up literally after expansion. In order to show literal $s, the $s should be preceded by n-p number
 * of \ beforehand in ${var: <VarName>}.
 * 
 * Lets consider an example. If $x has "$$$" as its value and is used in a decision node as "${var:$$x}". The expansion
 * algorithm shall first expand $$$ in ${var:$$x} to $$$$$$. It then expands $$$$$$ in ${var:$x} into $$$. The "#"
 * column represents # of "$" in the unexpanded ${var:<VarName>} "\" column represents # of "\" that should precede $
 * before expansion. "Expansion" column shows the output value of decision variable after expansion in the example
 * above.
 * 
 * Table # 1 $x $x 0 ${var:$x} \$x $ \\$x \$ ... ... ...
 * 
 * Table # 2 $x $x 1 ${var:$$x} \$x \$x $ \\$x \\$ ... ... ...
 * 
 * Table # 3 $x $x 2 ${var:$$$x} \$x \\$$x \$ \\$x \\$$ ... ... ...` n '\\' needed to expand (p) '$'s and i '$'s to be
 * printed literally where n = 2^ceil(Log 2(p))
 * 
 *@infa:exclude
 * 
 */
public class BindingTokenizerUtils
{
	/**
	 * Delimiter for namespaces && token names
	 */
	public final static String NAMESPACE_DELIMITER = ".";

	/**
	 * Escape character
	 */
	public final static String ESCAPE_CHAR = "\\";

	/**
	 * Escape Char Primitive
	 */
	public final static char ESCAPE_CHAR_PRIMITIVE = '\\';

	/**
	 * Dollar Char Primitive
	 */
	public final static char DOLLAR_CHAR_PRIMITIVE = '$';

	/**
	 * Message format for Printable version of the task input variable token
	 */
	public final static String TASK_INPUT_SUB_TEXT = "$'{'ti:{0}'}'";

	/**
	 * Message format for implicit substitution
	 */
	public final static String IMPLICIT_SUB_TEXT = "$'{'{0}'}'";
	
	/**
	 * Message format for Printable version of the parameter variable token
	 */
	public final static String PAR_SUB_TEXT = "$'{'par:{0}'}'";

	/**
	 * Message format for Printable version of the workflow variable token
	 */
	public final static String VAR_SUB_TEXT = "$'{'var:{0}'}'";

	/**
	 * Message format for general task input variable usage (non-printable)
	 */
	public final static String TASK_INPUT_EXPR_TEXT = "$ti:{0}";

	/**
	 * Message format for general parameter variable usage (non-printable)
	 */
	public final static String PAR_EXPR_TEXT = "$par:{0}";

	/**
	 * Message format for general workflow variable usage (non-printable)
	 */
	public final static String VAR_EXPR_TEXT = "$var:{0}";

	/**
	 * The default namespace.
	 */
	private final static String DEFAULT_NAMESPACE = "DEFAULT";

	/**
	 * The default token type.
	 */
	private final static String DEFAULT_TOKEN_TYPE = "par"; // use parameter as the default token type for the workflow context..

	/**
	 * Regular Expression For Parameters
	 */
	public final static Pattern PARAMETER_TYPE_PATTERN = Pattern.compile( "par", Pattern.CASE_INSENSITIVE);

	/**
	 * Regular Expression For Variables
	 */
	public final static Pattern VARIABLE_TYPE_PATTERN = Pattern.compile( "var", Pattern.CASE_INSENSITIVE);

	/**
	 * Regular Expression For Task Input
	 */
	public final static Pattern INPUT_TYPE_PATTERN = Pattern.compile( "ti", Pattern.CASE_INSENSITIVE);

	/**
	 * A pattern that matches against Variable substitution text
	 */
	public final static Pattern LITERAL_SUB_PATTERN = Pattern.compile(Pattern.quote(ESCAPE_CHAR) + "*?" + Pattern.quote("${") + "[^\\{\\}]+"
			+ Pattern.quote("}"));

	/*
	 * Variable token generation delegate
	 */
	private static TokenHandler parameterTokenGenerator;
	private static TokenHandler variableTokenGenerator;
	private static TokenHandler inputTokenGenerator;

	/**
	 * Maps each token metaclass to the type prefix it accepts; findTokensInString tries exactly
	 * these keys, so a type is only recognised if it has an entry here and a handler in
	 * getTokenHandler.
	 */
	public static Map<IClass, Pattern> typeToPatternMap = new HashMap<IClass,Pattern>();

	static
	{
		typeToPatternMap.put( Variable.ICLASS, VARIABLE_TYPE_PATTERN);
		typeToPatternMap.put( TaskInput.ICLASS, INPUT_TYPE_PATTERN);
		typeToPatternMap.put( Parameter.ICLASS, PARAMETER_TYPE_PATTERN);
	}

	/**
	 * This abstract class will be used to provide a means to generate a literal
	 * expression text for the variable name passed in
	 */
	public static abstract class TokenHandler
	{
		private IClass type;

		public TokenHandler(IClass type)
		{
			this.type = type;
		}

		public abstract String generateWrappedToken( String nakedToken);

		public boolean isTokenMatch( String unwrappedToken)
		{
			// The whole type string must match, so "variable:x" is not a var token. The match
			// ignores case, so "VaR:x" is.
			final String typeStr = BindingTokenizerUtils.getType( unwrappedToken);
			// get the pattern that corresponds to the metaclass..
			Pattern p = BindingTokenizerUtils.typeToPatternMap.get( this.type);
			final Matcher m = p.matcher( typeStr);
			if( m.matches())
				return true;
			return false;
		}
	}

	/**
	 * Prevent instantiation of this class
	 */
	private BindingTokenizerUtils()
	{
	}

	/**
	 * Returns the name portion of the token
	 * 
	 * @param unwrappedToken
	 *            the raw token.
	 * 
	 * @return the name portion of the token or defaults to unwrapped token value
	 */
	public static String getTokenName( String unwrappedToken)
	{
		// The type is not required - the default type is used if the type is
		// not parsable from the unwrapped token.
		int index = unwrappedToken.indexOf( ':');
		if( index >= 0)
			return unwrappedToken.substring( index + 1); // starts after :
		return unwrappedToken; // no type prefix present
	}

	/**
	 * Checks to see if the raw token content is equivalent to the given name
	 * 
	 * @param unwrappedToken
	 *            the raw token.
	 * @param name
	 *            the name to compare against
	 * 
	 * @return true if the unwrappedToken content matches the given name else, false.
	 */
	public static boolean checkNameAgainstTokenContent( String unwrappedToken, String name)
	{
		// The comparison is case-sensitive, unlike the upper-cased lookups in findTokensInString.
		return getTokenName( unwrappedToken).equals( name);
	}

	/**
	 * Unwraps the Token
	 * 
	 * @param wrappedToken
	 *            wrapped token
	 * 
	 * @return unwrapped token
	 */
	public static String unwrapToken( String wrappedToken)
	{
		assert wrappedToken.matches( LITERAL_SUB_PATTERN.toString());
		// Keeps what lies between the first "{" and the last "}". For "${var:Sys.X}" this gives
		// "var:Sys.X". The argument must begin at "$" (as TokenMatchResult.group() does);
		// otherwise leading backslashes would be kept.
		return wrappedToken.substring( wrappedToken.indexOf( '{') + 1, wrappedToken.lastIndexOf( '}'));
	}

	/**
	 * Returns the type portion of the token. If the type is not set, it defaults to Parameter
	 * 
	 * @param unwrappedToken
	 *            the raw token
	 * 
	 * @return the type of the token
	 */
	public static String getType( String unwrappedToken)
	{
		// The type is not required - the default type is used if the type is
		// not parsable from the unwrapped token.
		int indexOfColon = unwrappedToken.indexOf( ':');
		if( indexOfColon >= 0)
		{
			return unwrappedToken.substring( 0, indexOfColon);
		}
		// Callers compare this against the case-insensitive type patterns.
		return DEFAULT_TOKEN_TYPE;
	}

	/**
	 * Returns a TokenHandler for the specified metaclass. This class is responsible for generating literal expression text for a variable token.
	 * 
	 * @param type the metaclass for the variable type (Workflow Variable, Task Input or Workflow Parameter).
	 * @return an instance of the TokenHandler class or null if there is no handler for the type specified
	 */
	public static TokenHandler getTokenHandler( IClass type)
	{
		// Returns one shared handler per metaclass, created on first use. Any type other than the
		// three known ones gets null.
		if( Variable.ICLASS.equals( type))
		{
			if( variableTokenGenerator == null)
			{
				variableTokenGenerator = new TokenHandler( Variable.ICLASS)
				{
					public String generateWrappedToken( String nakedToken)
					{
						return BindingTokenizerUtils.getLiteralVariableExpressionText( nakedToken);
					}
				};
			}
			return variableTokenGenerator;
		}
		else if( Parameter.ICLASS.equals( type))
		{
			if( parameterTokenGenerator == null)
			{
				parameterTokenGenerator = new TokenHandler( Parameter.ICLASS)
				{
					public String generateWrappedToken( String nakedToken)
					{
						return BindingTokenizerUtils.getLiteralParameterExpressionText( nakedToken);
					}
				};
			}
			return parameterTokenGenerator;
		}
		else if( TaskInput.ICLASS.equals( type))
		{
			if( inputTokenGenerator == null)
			{
				inputTokenGenerator = new TokenHandler( TaskInput.ICLASS)
				{
					public String generateWrappedToken( String nakedToken)
					{
						return BindingTokenizerUtils.getLiteralTaskInputExpressionText( nakedToken);
					}
				};
			}
			return inputTokenGenerator;
		}
		return null;
	}

	/**
	 * Returns the literal form of a variable expression
	 * 
	 * @param var the variable
	 * @return String representing the substitution for the variable
	 */
	public static String getLiteralExpressionText( Variable var)
	{
		// The quoted braces in the format are literal, so a variable named X gives "${var:X}".
		return MessageFormat.format( VAR_SUB_TEXT, var.getName());
	}

	/**
	 * Returns the literal form of a parameter expression
	 * 
	 * @param param the parameter
	 * @return String representing the substitution for the parameter
	 */
	public static String getLiteralExpressionText( Parameter param)
	{
		return MessageFormat.format( PAR_SUB_TEXT, param.getName());
	}

	/**
	 * Returns the literal form of a task input expression
	 * 
	 * @param input the task input
	 * @return String representing the substitution for the input
	 */
	public static String getLiteralExpressionText( TaskInput input)
	{
		return MessageFormat.format( TASK_INPUT_SUB_TEXT, input.getName());
	}

	/**
	 * Returns the literal form of a variable expression for the specified name
	 * 
	 * @param var the variable name
	 * @return String representing the substitution for the variable
	 */
	public static String getLiteralVariableExpressionText( String var)
	{
		return MessageFormat.format( VAR_SUB_TEXT, var);
	}

	/**
	 * Returns the literal form of a parameter expression for the specified name
	 * 
	 * @param param the parameter
	 * @return String representing the substitution for the parameter
	 */
	public static String getLiteralParameterExpressionText( String param)
	{
		return MessageFormat.format( PAR_SUB_TEXT, param);
	}

	/**
	 * Returns the literal form of a task input expression for the specified name
	 * 
	 * @param input the task input
	 * @return String representing the substitution for the input
	 */
	public static String getLiteralTaskInputExpressionText( String input)
	{
		return MessageFormat.format( TASK_INPUT_SUB_TEXT, input);
	}

	/**
	 * Returns the expression form of a variable reference
	 * 
	 * @param varName the variable name
	 * @return String representing the expression text for the variable
	 */
	public static String getVariableExpressionText( String varName)
	{
		// The result has no braces, for example "$var:X". LITERAL_SUB_PATTERN never matches this
		// form.
		return MessageFormat.format( VAR_EXPR_TEXT, varName);
	}

	/**
	 * Returns the expression form of a parameter reference
	 * 
	 * @param paramName the parameter name
	 * @return String representing the expression text for the parameter
	 */
	public static String getParameterExpressionText( String paramName)
	{
		return MessageFormat.format( PAR_EXPR_TEXT, paramName);
	}

	/**
	 * Returns the expression form of a task input
	 * 
	 * @param inputName the task input name
	 * @return String representing the expression text for the task input
	 */
	public static String getTaskInputExpressionText( String inputName)
	{
		return MessageFormat.format( TASK_INPUT_EXPR_TEXT, inputName);
	}

	/**
	 * Returns a visitor to collect tokens from the given string in metaclass/variable name groupings
	 * 
	 * @param textToTokenize the text to tokenize.
	 * 
	 * @return a TokenCollectionVisitor containing all the found tokens.
	 */
	public static TokenCollectionVisitor collectTokens( String textToTokenize)
	{
		TokenCollectionVisitor visitor = new TokenCollectionVisitor();
		BindingTokenizerUtils.findTokensInString( textToTokenize, null, null, null, visitor);
		return visitor;
	}

	/**
	 * Returns a visitor to validate the tokens used in the text
	 * 
	 * @param textToTokenize the text to tokenize.
	 * @param variables	a list of variables available for use
	 * @param parameters a list of parameters available for use 
	 * @param inputs a list of task inputs available for use
	 * @param failFast	if true, indicates that the visitor reports that it cannot continue as soon as a token that is not
	 * 					resolvable is found
	 * 
	 * @return A TokenValidatorVisitor that will indicate whether the tokens used in the text can be resolved
	 */
	public static TokenValidatorVisitor validateTokensInString( String textToTokenize, List<UserVariable> variables, List<UserDefinedParameter> parameters, List<TaskInput> inputs, boolean failFast)
	{
		TokenValidatorVisitor visitor = new TokenValidatorVisitor( failFast);
		BindingTokenizerUtils.findTokensInString( textToTokenize, variables, parameters, inputs, visitor);
		return visitor;
	}

	/**
	 * Returns an updateTextVisitor that contains all of the found tokens in the given textToScan.
	 * There is the possibility that more tokens are found in incorrect syntax than in the correct syntax.
	 * Therefore, the visitor keeps track of the locations of the correct syntax tokens separately from
	 * the incorrect syntax.
	 * 
	 * @param textToScan the string to search for tokens (macros)
	 * @param variables a list of variables available for use
	 * @param parameters a list of parameters available for use
	 * @param taskInputs a list of task inputs available for use 
	 * 
	 * @return an UpdateTextVisitor containing the found tokens, the indexes to found instances and which tokens were resolved
	 */
	public static UpdateTextVisitor getUpdateTextVisitor( String textToScan, List<UserVariable> variables, List<UserDefinedParameter> parameters, List<TaskInput> taskInputs)
	{
		UpdateTextVisitor visitor = new UpdateTextVisitor();
		BindingTokenizerUtils.findTokensInString( textToScan, variables, parameters, taskInputs, visitor);
		return visitor;
	}
	
	/**
	 * Extract the potential Variable or Parameter tokens based on a regular expression
	 * pattern match. This method may produce false positive results based on the visitor's
	 * handling of the tokens that are extracted. For example, a user token
	 * "${var:$somevarname}" is extracted but the text "$somevarname" is not
	 * wrapped and therefore it is not a valid decision. It is up to visitors (or
	 * calling routine) to ensure that tokens that are not properly delimited
	 * are not processed.
	 */
	private static List<TokenMatchResult> extractPotentialTokensFromString( String textToTokenize, WorkflowTokenizerVisitor visitor)
	{
		List<TokenMatchResult> tokens = new ArrayList<TokenMatchResult>();
		final Matcher matcher = LITERAL_SUB_PATTERN.matcher( textToTokenize);
		while( matcher.find())
		{
			MatchResult matchResult = matcher.toMatchResult();
			TokenMatchResult tokenMatchResult = new TokenMatchResult( matchResult, BindingTokenizerUtils.isEscaped( matcher));
			visitor.patternMatchFound( matchResult, tokenMatchResult);
			tokens.add( tokenMatchResult);
		}
		return tokens;
	}

	/**
	 * Determines whether the match result represents an escaped token or not
	 * @param matcher the regular expression to use to determine if the token has been escaped
	 * @return true if the specified matcher's group has been escaped
	 */
	private static boolean isEscaped( Matcher matcher)
	{
		String group = matcher.group();
		// If the # of ESCAPE chars preceding $ is odd, then the variable token is escaped.
		// The only other special character involved in escaping is "${" which acts as a
		// delimeter for variables to expand.
		int i;
		// The group always holds "${" after the backslashes, so this loop stops before the end of
		// the string. For example, "\\${var:x}" gives i = 2, which is even, so the token is live;
		// "\\\${var:x}" gives 3 and is escaped.
		for( i = 0; group.charAt(i) == ESCAPE_CHAR_PRIMITIVE; i++);
		return i % 2 == 1;
	}

	/**
	 * Conducts a search of the available tokens.  The results of the search are fed to the provided visitor.
	 * All this method does is take the variables, parameters and task inputs (all metaclasses) and coalesce them into a 
	 * set of metaclass to name lookup maps.
	 * 
	 * @param visitor	the visitor to use when processing the string
	 * @param text the string to search for tokens; may contain escape sequences to ensure that there are no false hits
	 * @param variables	a list of variables to use when matching variable tokens
	 * @param parameters a list of parameters to use when matching variable tokens
	 * @param inputs a list of task inputs to use when matching variable tokens
	 */
	public static void findTokensInString( String text, List<UserVariable> variables, List<UserDefinedParameter> parameters, List<TaskInput> inputs, WorkflowTokenizerVisitor visitor)
	{
		// The providers are built here and are never null. They copy the lists they are given, and
		// a null list becomes empty.
		IVariableTokenProvider varProvider = new VariableTokenProviderImpl( variables){};
		IParameterTokenProvider parProvider = new ParameterTokenProviderImpl( parameters){};
		Map<IClass, Map<String, Set<String>>> typeToNamespaceToNameLookupMap = new HashMap<IClass, Map<String, Set<String>>>();

		if( varProvider != null)
		{
			// create the name-lookup for variables (workflow and system variables)
			if( !varProvider.getUserItems().isEmpty())
			{
				Map<String, Set<String>> existingLookup = new HashMap<String, Set<String>>();
				// User variables are stored under the DEFAULT namespace, which is what
				// getNamespace returns for names without a ".".
				typeToNamespaceToNameLookupMap.put( varProvider.getMetaClass(), createLookupMap( DEFAULT_NAMESPACE, existingLookup, varProvider.getUserItems()));
			}

			// The variable provider always supplies the system namespace, so system variables are
			// registered even when no user variables exist.
			if( !varProvider.getVariableNamespaces().isEmpty())
			{
				// Add namespace variables like sys
				Map<String, Set<String>> existingLookup = typeToNamespaceToNameLookupMap.get( varProvider.getMetaClass());
				if( existingLookup == null)
					existingLookup = new HashMap<String, Set<String>>();
				// convert to name/variable map
				for( IVariableNamespace varNamespace : varProvider.getVariableNamespaces())
				{
					// Each namespace is stored under its upper-cased prefix. A prefix equal to
					// "DEFAULT" would replace the user-variable set instead of merging with it.
					existingLookup = createLookupMap( varNamespace.getPrefix(), existingLookup, varNamespace.getVariables());
				}
				typeToNamespaceToNameLookupMap.put( varProvider.getMetaClass(), existingLookup);
			}
		}
		// create the name-lookup for parameters
		if( parProvider != null && !parProvider.getUserItems().isEmpty())
		{
			Map<String, Set<String>> existingLookup = new HashMap<String, Set<String>>();
			typeToNamespaceToNameLookupMap.put( parProvider.getMetaClass(), createLookupMap( DEFAULT_NAMESPACE, existingLookup, parProvider.getUserItems()));
		}
		// create the name-lookup for task inputs
		if( inputs != null && !inputs.isEmpty())
		{
			Map<String, Set<String>> existingLookup = new HashMap<String, Set<String>>();
			typeToNamespaceToNameLookupMap.put( TaskInput.ICLASS, createLookupMap( DEFAULT_NAMESPACE, existingLookup, inputs));
		}
		// Metaclasses with no entries are left out of the map, so every token of that type is
		// reported as unresolved.
		findTokensInString( text, typeToNamespaceToNameLookupMap, visitor);
	}

	/**
	 * Conducts a search of the available tokens.  The results of the search are fed to the provided visitor.
	 * By the time a call to this method is made, the tokens must be organized as 
	 * 
	 * Metaclass ---> namespace-to-tokenName
	 * 
	 * A structure like this leads to this look-up logic:
	 * 
	 * 1. Extract all token name/type from the workflow
	 * 2. Get the metaclass of the token (based on the token type)
	 * 3. Get the namespace-to-tokenname-lookup for the metaclass just retrieved
	 * 4. Extract the namespace from the token name
	 * 5. Extract the lookup-map for the namespace
	 * 6. Doing this, the expression "$var:Sys.MyVar" can match to a system variable called MyVar under the Sys namespace.
	 * 
	 *@infa:exclude
	 * 
	 * @param textToTokenize the String in which to search for decision variables
	 * @param typeToNameLookupMap a map with metaclass keys to values that are maps with namespaces as keys and sets of names as values
	 * @param visitor the visitor to use when processing the string
	 */
	public static void findTokensInString( String textToTokenize, Map<IClass, Map<String, Set<String>>> typeToNameLookupMap, WorkflowTokenizerVisitor visitor)
	{
		// collect all "${...}" instances from the text
		List<TokenMatchResult> matchResults = BindingTokenizerUtils.extractPotentialTokensFromString( textToTokenize, visitor);

		// Escaped matches are reported only through escapedTokenFound and are never resolved or
		// looked up.
		for( TokenMatchResult result : matchResults)
		{
			if( result.isEscaped())
			{
				visitor.escapedTokenFound( result);
				continue;
			}
			else
			{
				// now remove the '${' from the prefix and '}' suffix
				boolean matchFound = false;
				String token = result.group();
				String unwrappedToken = BindingTokenizerUtils.unwrapToken( token);
				String tokenName = BindingTokenizerUtils.getTokenName( unwrappedToken);

				// The type patterns accept disjoint strings, so at most one metaclass can match.
				// Iteration order therefore does not affect the result.
				for( IClass type : typeToPatternMap.keySet())
				{
					if( matchFound)
						break;
					
					TokenHandler generator = BindingTokenizerUtils.getTokenHandler( type);
					assert( generator != null);
					
					if( generator.isTokenMatch( unwrappedToken))
					{
						// Have to contend with the possible "namespace" portion of this token..
						matchFound = true;
						// this returns the namespace of the token name
						String namespace = BindingTokenizerUtils.getNamespace( tokenName).toUpperCase();
						visitor.tokenFound( token, unwrappedToken, tokenName, namespace, type);
						// see if the metaclass has an entry in the name lookup map..
						Map<String, Set<String>> nsToLookupMap = typeToNameLookupMap.get( type);
						Set<String> namesToLookupSet = (nsToLookupMap == null ? null : nsToLookupMap.get( namespace));
						String realTokenName = BindingTokenizerUtils.unwrapNamespace( tokenName).toUpperCase();
						if( namesToLookupSet != null)
						{
							if( namesToLookupSet.contains( realTokenName))
								visitor.tokenResolved( token, unwrappedToken,  realTokenName, namespace, type);
							else
								visitor.tokenUnresolved( token, unwrappedToken,  realTokenName, namespace, type);
						}
						else
							visitor.tokenUnresolved( token, unwrappedToken,  realTokenName, namespace, type);
					}
				}
				// An unrecognised type prefix is reported with a null metaclass and the full
				// unwrapped token as its name.
				if( !matchFound)
					visitor.tokenUnresolved( token, unwrappedToken,  unwrappedToken, "unknown namespace", null);
			}
		}
	}

	/**
	 * Check if the tokenName is namespace-qualified
	 * 
	 * @param tokenName
	 * @return true if the token name has a namespace specific prefix
	 */
	public static boolean hasNamespaceDelimiter( String tokenName)
	{
		return tokenName.indexOf( NAMESPACE_DELIMITER) != -1;
	}

	/**
	 * Extract namespace from the given tokenName
	 * 
	 * @param tokenName
	 * @return String representing the namespace
	 */
	public static String getNamespace( final String tokenName)
	{
		int index = tokenName.indexOf( NAMESPACE_DELIMITER);
		// Only the first "." splits the name, so "A.B.C" has namespace "A" and name "B.C". A name
		// without a "." belongs to "DEFAULT".
		return (index != -1 ? tokenName.substring( 0, index) : DEFAULT_NAMESPACE);
	}

	/**
	 * Strip the namespace from the token name
	 * 
	 * @param tokenName
	 * @return String representing the token name with the namespace stripped from it.
	 */
	public static String unwrapNamespace( final String tokenName)
	{
		int index = tokenName.indexOf( NAMESPACE_DELIMITER);
		return (index != -1 ? tokenName.substring( index + 1) : tokenName);
	}

	/**
	 * Helper method to get the fully qualified name for the system variable (e.g. <Prefix>.<VarName>)
	 * 
	 * @param sysVarName
	 * @return The fully qualified variable name, including the namespace
	 */
	public static String getFullSystemVarName( String sysVarName)
	{
		StringBuilder builder = new StringBuilder();
		Formatter formatter = new Formatter( builder);
		// Builds the prefix, then ".", then the name, the same form that findTokensInString splits
		// back into a namespace and a name.
		formatter.format( "%s%s%s", WorkflowSystemVariableSeed.getNamespace().getPrefix(), NAMESPACE_DELIMITER, sysVarName);
		return builder.toString();
	}

	/**
	 * Helper method to organize name based lookups for quick name verification
	 */
	public static Map<String, Set<String>> createLookupMap( String namespace, Map<String, Set<String>> existingLookup, List<? extends NamedElement> elements)
	{
		// Names are upper-cased so that lookups ignore case. Duplicate names differing only in
		// case collapse into one entry.
		Set<String> nameSet = new HashSet<String>();
		for( NamedElement element : elements)
		{
			nameSet.add( element.getName().toUpperCase());
		}
		// This replaces any set already stored for the namespace, and the map passed in is
		// modified and returned.
		existingLookup.put( namespace.toUpperCase(), nameSet);
		return existingLookup;
	}
	
	/**
	 * Visitor that checks to make sure that all occurrences of a token are valid (resolvable). Tokens
	 * that are not resolveable are stored in a list and exposed through the getUnfoundTokens() method. An instance
	 * of this visitor can be created with the fail-fast option provided as an argument. If this flag is set
	 * to true, the validator reports that it cannot continue after the first invalid token is found. The use of this visitor
	 * is typically in settings where the presence of invalid tokens is an error condition.
	 * 
	 *@infa:exclude
	 */
	public final static class TokenValidatorVisitor extends AbstractWorkflowTokenizerVisitorImpl
	{
		private boolean failFast;
		private boolean canContinue;
		private List<String> unfoundTokens;
		
		public TokenValidatorVisitor()
		{
			this(true);
		}
		public TokenValidatorVisitor( boolean failFast)
		{
			this.failFast = failFast;
			this.canContinue = true;
			this.unfoundTokens = new ArrayList<String>();

		}
		public void tokenUnresolved(String originalToken, String nakedToken, String name, String namespace, IClass type)
		{
			// Every unresolved token is recorded, including repeats. Fail-fast only changes
			// canContinue and does not stop collection.
			this.unfoundTokens.add( nakedToken);
			if( failFast)
				canContinue = false;
		}

		public boolean canContinue()
		{
			return this.canContinue;
		}

		public List<String> getUnfoundTokens()
		{
			return unfoundTokens;
		}
	}

	/**
	 * Visitor that simply collects the tokens from the provided string into a collection. In addition to the collection provided by the 
	 * getAllCollectedTokens() method, tokens may also be retrieved in separate collections by their metaclass type from the
	 * getCollectedTokensByType() method. Lookups on token type is case insensitive (i.e. var == VaR, par == paR, etc...). When using 
	 * this visitor for token collection, it always returns true to the canContinue method. If the input string contains duplicates,
	 * each token shows up only once in the collected tokens.
	 * 
	 *@infa:exclude
	 */
	public final static class TokenCollectionVisitor extends AbstractWorkflowTokenizerVisitorImpl
	{
		private Map<IClass,Collection<String>> collectedTokens;
		private Collection<String> allTokens;

		public TokenCollectionVisitor()
		{
			collectedTokens = new HashMap<IClass,Collection<String>>();
			allTokens = new HashSet<String>();
		}

		public void tokenFound(String originalToken, String nakedToken, String name, String namespace, IClass type)
		{
			// tokenFound is called only after a type pattern matched, so the type key is never
			// null here.
			if( !collectedTokens.containsKey( type))
				collectedTokens.put( type, new ArrayList<String>());

			Collection<String> collection = collectedTokens.get( type);
			// Each per-type list holds each token text once, in first-seen order; allTokens is a
			// set with no order.
			if( !collection.contains( originalToken))
				collection.add( originalToken);
			allTokens.add( originalToken);
		}

		public Map<IClass,Collection<String>> getCollectedTokensByType()
		{
			return collectedTokens;
		}

		public Collection<String> getAllCollectedTokens()
		{
			return allTokens;
		}
		
		public boolean canContinue() { return true; }
	}

	/**
	 * Visitor that keeps track of processed tokens.  The visitor serves no other purpose
	 * than to identify tokens, their locations within the text and the resolution of tokens.
	 *@infa:exclude
	 */
	public final static class UpdateTextVisitor extends AbstractWorkflowTokenizerVisitorImpl
	{
		private Map<String, List<MatchResult>> validTokenToRangeMap;
		private Map<String, List<MatchResult>> invalidTokenToRangeMap;
		private List<MatchResult> allResults;

		public UpdateTextVisitor()
		{
			this.validTokenToRangeMap = new HashMap<String, List<MatchResult>>();
			this.invalidTokenToRangeMap = new HashMap<String, List<MatchResult>>();
			this.allResults = new ArrayList<MatchResult>();
		}

		public void patternMatchFound( MatchResult fullMatchResult, TokenMatchResult tokenMatchResult)
		{
			// Only unescaped matches are tracked, so getTokenMatchList omits escaped tokens.
			if( tokenMatchResult.isEscaped())
				return; // escaped tokens are not tracked
			String token = tokenMatchResult.group();
			// Every occurrence starts out as invalid. tokenResolved later moves all occurrences of
			// the same text at once, since identical text always resolves the same way.
			List<MatchResult> matchResultList = this.invalidTokenToRangeMap.get( token);
			if( matchResultList == null)
			{
				matchResultList = new ArrayList<MatchResult>();
				this.invalidTokenToRangeMap.put( token, matchResultList);
			}
			matchResultList.add( tokenMatchResult);
			this.allResults.add( tokenMatchResult);
		}
		public void tokenResolved(String token, String unwrappedToken, String tokenName, String namespace, IClass type)
		{
			// While processing, we do not care about the exact match result (which is the token total range as indicated by "from/to" values)
			List<MatchResult> validMatches = this.invalidTokenToRangeMap.remove( token);
			if( validMatches != null && !validMatches.isEmpty())
			{
				// put the valid token substring in the pruned map
				this.validTokenToRangeMap.put( token, validMatches);
			}
		}

		public List<MatchResult> getTokenMatchList()
		{
			return this.allResults;
		}

		public boolean isValidMatch( MatchResult result)
		{
			String token = result.group(); 
			if( this.validTokenToRangeMap.containsKey( token))
			{
				// TokenMatchResult does not override equals, so this only returns true for the
				// same instance returned by getTokenMatchList, not for an equal range.
				return this.validTokenToRangeMap.get( result.group()).contains( result);
			}
			return false;
		}

	}

	/**
	 * A subclass of the regular expression MatchResult class that allows the escape characters preceding
	 * the "${" sequence to be considered for "escape" behavior without actually being
	 * part of the token. In other words, the match indices will be adjusted such that the escape characters
	 * will not be part of the results of group, start, etc... BUT, they will be part of
	 * the "full" result set.
	 * Considering the possibility of escaped tokens has two implications:
	 * 1) The index of the MatchResult will indicate where the token actually starts
	 * 2) The escaped status of the token is available to the handling class.
	 *@infa:exclude
	 */
	public static class TokenMatchResult implements MatchResult
	{
		private boolean isEscaped = false;
		private MatchResult fullMatchResult;
		private int delimiterOffset = -1;
		
		public TokenMatchResult( MatchResult fullMatchResult, boolean isEscaped)
		{
			this.fullMatchResult = fullMatchResult;
			this.isEscaped = isEscaped;
		}
		
		public boolean isEscaped()
		{
			return isEscaped;
		}
		
		/**
		 * The offset in the matched result where the token starts.
		 * @return the number of characters preceding the "$" in the full match
		 */
		private int getDelimiterOffset()
		{
			// The offset is computed once and cached. It equals the number of leading backslashes,
			// because the pattern allows only backslashes before the "$".
			if( delimiterOffset < 0)
			{
				delimiterOffset = 0;
				while( delimiterOffset < this.fullMatchResult.group().length() && fullMatchResult.group().charAt( delimiterOffset) != DOLLAR_CHAR_PRIMITIVE)
					delimiterOffset++;
			}
			return delimiterOffset;
		}
		public int start()
		{
			// The start skips the escape characters, but end() is left unchanged. The token range
			// therefore runs from "$" to "}", while getFullMatch() still covers the backslashes.
			return this.fullMatchResult.start() + getDelimiterOffset(); // mark the start index for substitution purposes..
		}
		public int start( int group)
		{
			return start();
		}

		public int end() 
		{
			return this.fullMatchResult.end();
		}
		public int end(int group)
		{
			return end();
		}
		public String group()
		{
			return this.fullMatchResult.group().substring( getDelimiterOffset());
		}
		/**
		 * Every group index maps to the whole token; the pattern has no capture groups of its own.
		 */
		public String group( int group)
		{
			return group();
		}

		public int groupCount()
		{
			return 1;
		}
		public MatchResult getFullMatch()
		{
			return this.fullMatchResult;
		}
	}
	/**
	 * Abstract class to be extended by classes that are interested from the ability to copy text from the 
	 * source and replace literal symbols (like $ or \) with their visual equivalent into another string buffer.
	 *@infa:exclude
	 */
	public static abstract class SubstituteTextTokenVisitor extends AbstractWorkflowTokenizerVisitorImpl
	{
		protected List<TokenMatchResult> tokenMatchResults;
		protected Map<String, String> tokenToSubstitutionString;
		protected Set<TokenMatchResult> escapedResults;
		
		public SubstituteTextTokenVisitor()
		{
			this.tokenMatchResults = new ArrayList<TokenMatchResult>();
			this.tokenToSubstitutionString = new HashMap<String, String>();
			this.escapedResults = new HashSet<TokenMatchResult>();
		}
		public void patternMatchFound(MatchResult fullMatchResult, TokenMatchResult tokenMatchResult)
		{
			// Every match, escaped or not, is kept in text order; getSubstitutedText relies on
			// that order.
			this.tokenMatchResults.add( tokenMatchResult);
		}
		public void tokenResolved(String token, String unwrappedToken, String tokenName, String namespace, IClass type)
		{
			this.tokenToSubstitutionString.put( token, getSubstitutionString( token, tokenName, namespace, type));
		}
		public final void tokenUnresolved(String originalToken, String nakedToken, String name, String namespace, IClass type)
		{
			// Unresolved tokens also get a substitution string; the type is null when the prefix
			// was unknown.
			this.tokenToSubstitutionString.put( originalToken, getSubstitutionString( originalToken, name, namespace, type));
		}
		public void escapedTokenFound(TokenMatchResult result)
		{
			// this just makes the visitor aware that there are some escaping mechanisms in play
			// that we need to account for... When the token is not escaped, the token will be
			// tokenResolved or tokenUnresolved...
			this.escapedResults.add( result);
		}
		
		/**
		 * The guts of getting the substituted text.  Each visitor implementation will provide their own means
		 * of determining the replacement text for a token
		 * 
		 * @param token the token
		 * @param name the name part of the token
		 * @param namespace the namespace of the token
		 * @param type the metaclass of the token, or null if the type is unknown
		 * @return String contining the text that correlates to the found token
		 */
		protected abstract String getSubstitutionString( String token, String name, String namespace, IClass type);
		/**
		 * Returns whether to skip escaping the substituted characters for escaped tokens
		 * @return true to skip escaping, false to force an escape even for escaped tokens
		 */
		protected boolean getSkipEscapeSubstitution()
		{
			// When false, the escaped-token path is taken for every escaped match.
			return false;
		}
		public final String getSubstitutedText( String originalText) throws Exception
		{
			if( this.tokenMatchResults == null)
				return originalText;
			
			StringBuffer subTextBuffer = new StringBuffer( originalText);
			// build results in reverse order
			List<TokenMatchResult> reverseList = new ArrayList<TokenMatchResult>();
			reverseList.addAll( this.tokenMatchResults);
			Collections.reverse( reverseList);
			StringBuffer appendBuffer = new StringBuffer();
			for( TokenMatchResult result : reverseList)
			{
				// reset the buffer
				appendBuffer.delete( 0, appendBuffer.length());
				// Determine how many "\" characters should preceed the starting delimiter for the token
				int nEscapesToInsert = result.getDelimiterOffset() / 2;
				while( nEscapesToInsert > 0)
				{
					appendBuffer.append( ESCAPE_CHAR_PRIMITIVE);
					nEscapesToInsert--;
				}
				String token = result.group();
				if( result.isEscaped())
					appendBuffer.append( token);
				else
				{
					// Every unescaped match must have received tokenResolved or tokenUnresolved
					// before this runs. Otherwise the whole substitution fails rather than leaving
					// a token untouched.
					if( !this.tokenToSubstitutionString.containsKey( token) || this.tokenToSubstitutionString.get( token) == null)
					{
						throw new Exception( "No text could be found for token: " + token);
					}
					appendBuffer.append( this.tokenToSubstitutionString.get( token));
				}
				if( result.isEscaped() && (!result.isEscaped() || this.getSkipEscapeSubstitution()))
					continue;
				MatchResult fullMatch = result.getFullMatch();
				// The full range, including the escape characters, is replaced, so the rebuilt
				// backslashes take the place of the originals.
				subTextBuffer.replace( fullMatch.start(), fullMatch.end(), appendBuffer.toString());
			}
			return subTextBuffer.toString();
		}
	}

	/**
	 * A generic interface that describes the implied behavior of any class that is interested in 
	 * becoming a visitor on a string that is being processed for tokens.
	 *@infa:exclude
	 */
	public interface WorkflowTokenizerVisitor
	{
		public void tokenFound( String originalToken, String unwrappedToken, String tokenName, String namespace, IClass type);
		/**
		 * Producer of "escaped" tokens.  Prior to this method being called, the "patternMatchFound"
		 * method will be called.  When invoked, an important parameter to extract is the token itself.  Since
		 * there may be other similar tokens in the list of tokens that are not escaped, the position of this escaped token is 
		 * available via the start() of the tokenMatchResult parameter.
		 * 
		 * @param tokenMatchResult the escaped token match
		 */
		public void escapedTokenFound( TokenMatchResult tokenMatchResult);
		public void tokenResolved( String originalToken, String unwrappedToken, String tokenName, String namespace, IClass type);
		public void tokenUnresolved( String originalToken, String unwrappedToken, String tokenName, String namespace, IClass type);
		public boolean canContinue();
		
		/**
		 * Allow the visitor to capture both MatchResult instances - one before the escape characters preceding "$"
		 * are stripped and one with them stripped.  
		 * 
		 * @param fullMatchResult the match result from the Matcher where the start and end positions actually represent the scanned region.
		 * Invoking start and end on the "TokenMatchResult parameter" will yield adjusted results that represent only the "token" range.
		 */
		public void patternMatchFound( MatchResult fullMatchResult, TokenMatchResult tokenMatchResult);
	}
	/**
	 *@infa:exclude
	 */
	public static abstract class AbstractWorkflowTokenizerVisitorImpl implements
			WorkflowTokenizerVisitor
	{
		public AbstractWorkflowTokenizerVisitorImpl()
		{
			super();
		}
	
		public boolean canContinue()
		{
			// The default reports that the visitor cannot continue; TokenCollectionVisitor returns
			// true instead, and TokenValidatorVisitor tracks its own state.
			return false;
		}
	
		public void patternMatchFound( MatchResult fullMatchResult,
				TokenMatchResult tokenMatchResult)
		{
		}
	
		public void tokenFound( String originalToken, String unwrappedToken,
				String tokenName, String namespace, IClass type)
		{
		}
	
		public void tokenResolved( String originalToken, String unwrappedToken,
				String tokenName, String namespace, IClass type)
		{
		}
	
		public void tokenUnresolved( String originalToken,
				String unwrappedToken, String tokenName, String namespace,
				IClass type)
		{
		}
	
		public void escapedTokenFound( TokenMatchResult result)
		{
		}
	}
	/**
	 *@infa:exclude
	 */
	public static interface ITokenProvider<T>
	{
		/**
		 * a list of user items for the metamodel being processed
		 * 
		 * @return the user items of this provider
		 */
		public List<? extends T> getUserItems();
		/**
		 * the metaclass for the items
		 * 
		 * @return the metaclass associated to this provider
		 */
		public IClass getMetaClass();
	}
	
	/**
	 *@infa:exclude
	 */
	public static interface IVariableTokenProvider extends ITokenProvider<Variable>
	{
		/**
		 * Each namespace contributes its variables under its own prefix, for example the system
		 * namespace used by getFullSystemVarName.
		 */
		public List<IVariableNamespace> getVariableNamespaces();
	}
	/**
	 *@infa:exclude
	 */
	public static interface IParameterTokenProvider extends ITokenProvider<Parameter>
	{
		
	}
	/**
	 * base clas for all variable token providers
	 *@infa:exclude
	 */
	public static abstract class VariableTokenProviderImpl implements IVariableTokenProvider
	{
		private List<UserVariable> userVariables;

		public VariableTokenProviderImpl( List<UserVariable> userVariables)
		{
			// The list is copied so the caller's list is not changed here; a null list gives no
			// user variables.
			this.userVariables = new ArrayList<UserVariable>();
			if( userVariables != null)
				this.userVariables.addAll( userVariables);
		}
		public List<IVariableNamespace> getVariableNamespaces()
		{
			return Collections.singletonList( WorkflowSystemVariableSeed.getNamespace());
		}
		public IClass getMetaClass()
		{
			return Variable.ICLASS;
		}
		public List<? extends Variable> getUserItems()
		{
			return this.userVariables;
		}
	}
	/**
	 * base clas for all parameter token providers
	 *@infa:exclude
	 */
	public static abstract class ParameterTokenProviderImpl implements IParameterTokenProvider
	{
		private List<UserDefinedParameter> userParameters;
		
		public ParameterTokenProviderImpl( List<UserDefinedParameter> userParameters)
		{
			// The list is copied here as well; a null list gives no parameters, and
			// findTokensInString then skips the parameter lookup.
			this.userParameters = new ArrayList<UserDefinedParameter>();
			if( userParameters != null)
				this.userParameters.addAll( userParameters);
		}
		public IClass getMetaClass()
		{
			return Parameter.ICLASS;
		}
		public List<? extends Parameter> getUserItems()
		{
			return this.userParameters;
		}
	}
}
