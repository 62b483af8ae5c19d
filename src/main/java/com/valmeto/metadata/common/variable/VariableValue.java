/*
 * Common supertype of the boolean, date, integer and string variable values, carrying their shared
 * metadata class.
 */
package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IClass;

public interface VariableValue {
    public static final IClass ICLASS = VariableIPackage.I_INSTANCE.getVariableValueIClass();

}
