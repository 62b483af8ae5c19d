package com.valmeto.metadata.seed.variable;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.typesystem.DataType;
import com.valmeto.metadata.common.typesystem.TypeSystem;
import com.valmeto.metadata.common.typesystem.directmaps.DirectTypeSystemMap;
import com.valmeto.metadata.common.typesystem.directmaps.util.DirectMapUtils;
import com.valmeto.metadata.common.typesystem.storagesemantics.LengthUnitKind;
import com.valmeto.metadata.common.typesystem.storagesemantics.util.StorageSemanticsUtils;
import com.valmeto.metadata.common.typesystem.util.TypeSystemUtils;

/**
 * This class represents types associated with common primitive variable types.
 * 
 * 
 */
@SeedProvider
public class VariableTypeSeed {
    /**
     * 100 mb is an escape value to represent an unlimited length.
     */
    static final int MAX_PRECISION = 100 * 1024 * 1024;

    /**
     * The type system used by all Variable types.
     */
    @Seed
    public final static TypeSystem typesystem = TypeSystemUtils.INSTANCE.createTypeSystem(
                                                                        VariableTypeSeed.class.getCanonicalName(), "variable", "Variable Type System");

    /**
     * Data Type for Integer Data Type whose length is 4 bytes.
     */
    public final static DataType integerDT = StorageSemanticsUtils.INSTANCE.createMachineIntegerSemanticsDataType(typesystem,
                                                   "integer", "32-bit Machine integer data type", 4, 4, false, /* unicode */
                                                   true);

    /**
     * Data Type for Boolean Data Type whose length is 1 byte.
     */
    public final static DataType booleanDT = StorageSemanticsUtils.INSTANCE.createMachineIntegerSemanticsDataType(typesystem,
                                                   "boolean", "boolean data type", 1, 1, false, true);

    /**
     * Data Type for String/Character Data Types whose length of byte start with 1. This can be unicodeargs in the DT.<br>
     * The max precision is {@link #MAX_PRECISION} characters
     */
    public final static DataType stringDT = StorageSemanticsUtils.INSTANCE.createLengthSemanticsDataType(typesystem, "string",
                                                   "Fixed length character string data type", MAX_PRECISION, 10, /* Length */
                                                   LengthUnitKind.characters, true, /* fixed length */
                                                   false); /* no surrogate pairs */

    /**
     * Data type associated with all Date Types.
     */
    public final static DataType dateDT = StorageSemanticsUtils.INSTANCE.createGDateSemanticsDataType(typesystem, "date",
                                                   "Gregorian data time data type", true, /* year */
                                                   true, /* month */
                                                   true, /* day */
                                                   true, /* hour */
                                                   true, /* minute */
                                                   true, /* second */
                                                   false, /* millisecond */
                                                   9, /* maj major length */
                                                   9, /* min minor length*/
                                                   false);/* no tz */

    /**
     * conversion map for variable types
     */
    public final static DirectTypeSystemMap variableTypeConversionMap = DirectMapUtils.INSTANCE.createDirectTypeSystemMap(typesystem,
                                                   typesystem);

    static {
        // Maps integer to itself. The flags differ from the integer to string mapping below.
        DirectMapUtils.INSTANCE.createDataTypeMap(variableTypeConversionMap, integerDT, integerDT, false, false, true, true);

        // Integer to string is flagged as lossless.
        DirectMapUtils.INSTANCE.createDataTypeMap(variableTypeConversionMap, integerDT, stringDT, true, false, // Lossless
                false, false);

        // Registration comes last, after the type system, data types and conversion maps are
        // built. Static initializers run in textual order.
        try {
            // Failure is printed, and the seeded types stay usable in this JVM.
            IMFRuntime.getInstance().getSeedRegistry().register(VariableTypeSeed.class);
        } catch (SeedException exceptionObj) {
            exceptionObj.printStackTrace();
        }
    }

    /**
     * private constructor.
     */
    private VariableTypeSeed() {

    }
}
