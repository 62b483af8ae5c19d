/*
 * Builds two parameter types once, during class initialization: "String" and "Connection". Each
 * type can be represented by StringParameterValue and gets the identity string SEED_IDENTITY + "/"
 * + name. Both are gathered into the list returned by getAllTypes. The class is then registered
 * with the runtime's seed registry. That registration comes last, so the @Seed fields are already
 * filled when the registry reads them; a SeedException is only printed.
 */
package com.valmeto.common.workflow.parameter.utils;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.parameter.ParameterType;
import com.valmeto.metadata.common.parameter.StringParameterValue;

import java.util.ArrayList;
import java.util.List;

@SeedProvider
public class ParameterSeed {
	public static List<ParameterType> getAllTypes() {
		return types;
	}

	private static final List<ParameterType> types;

	@Seed
	public static ParameterType stringType;

	@Seed
	public static ParameterType connectionType;
	
	static private final String SEED_IDENTITY = "com.valmeto.common.workflow.parameter.utils.ParameterSeed.parametertype";

	static {

		stringType = createType("String");
		stringType.getRepresentableBy().add(
				StringParameterValue.ICLASS.getQualifiedName());
		
		connectionType = createType("Connection");
		connectionType.getRepresentableBy().add(
				StringParameterValue.ICLASS.getQualifiedName());

		types = new ArrayList<ParameterType>(2);
		types.add(stringType);
		types.add(connectionType);

		try {
			IMFRuntime.getInstance().getSeedRegistry()
					.register(ParameterSeed.class);
		} catch (SeedException e) {
			e.printStackTrace();
		}
	}
	
	private static ParameterType createType(String name) {
		ParameterType pt = ParameterType.ICLASS.create();
		pt.setName(name);
		// For the name "String" the identity becomes
		// "com.valmeto.common.workflow.parameter.utils.ParameterSeed.parametertype/String".
		IMFRuntime.getInstance().getIObjectInfo(pt).setIdentityString(SEED_IDENTITY+"/"+name);
		return pt;
	}
}
