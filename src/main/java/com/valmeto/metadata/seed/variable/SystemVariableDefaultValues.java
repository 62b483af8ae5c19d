package com.valmeto.metadata.seed.variable;

import com.valmeto.metadata.common.types.Type;
import com.valmeto.metadata.common.variable.BooleanVariableValue;
import com.valmeto.metadata.common.variable.DateVariableValue;
import com.valmeto.metadata.common.variable.IntegerVariableValue;
import com.valmeto.metadata.common.variable.StringVariableValue;
import com.valmeto.metadata.common.variable.VariableValue;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Utility for the default values of different types
 */
public final class SystemVariableDefaultValues {
	
    /**
     * default value for String Type
     */
    public static final String stringTypeDefaultValue = "";
    
    /**
     * default value for Boolean Type
     */
    public static final Boolean booleanTypeDefaultValue = false;
    
    /**
     * default value for Integer Type
     */
    public static final Integer integerTypeDefaultValue = 0;
    
    /**
     * default value for Date Type
     */
    public static final Date dateTypeDefaultValue;
    static {
    	// clear() resets every field, so the default date is the epoch start, 1 Jan 1970 00:00:00,
    	// in the JVM's default time zone.
    	GregorianCalendar gregCal = (GregorianCalendar)GregorianCalendar.getInstance();
    	gregCal.clear();
        dateTypeDefaultValue = gregCal.getTime();
    }

    /**
     * Both maps are keyed by the seeded data types. This class reads VariableTypeSeed, which
     * forces that class to initialize first.
     */
    public static Map<Type, VariableValue> variableTypeToDefaultVariableValue = new HashMap<Type, VariableValue>();
    public static Map<Type, Object> variableTypeToDefaultJavaValue = new HashMap<Type, Object>();

    static {
    	// Each type gets two entries: a plain Java value and a VariableValue wrapping the same
    	// value. Keep the two maps in step when adding a type.
    	variableTypeToDefaultJavaValue.put(VariableTypeSeed.booleanDT, booleanTypeDefaultValue);
    	BooleanVariableValue defaultBooleanVariableValue = BooleanVariableValue.ICLASS.create();
    	defaultBooleanVariableValue.setBoolValue(booleanTypeDefaultValue);
    	variableTypeToDefaultVariableValue.put(VariableTypeSeed.booleanDT, defaultBooleanVariableValue);
    	
    	variableTypeToDefaultJavaValue.put(VariableTypeSeed.dateDT, dateTypeDefaultValue);
        DateVariableValue defaultDateVariableValue = DateVariableValue.ICLASS.create();
        defaultDateVariableValue.setDateValue(dateTypeDefaultValue);
        variableTypeToDefaultVariableValue.put(VariableTypeSeed.dateDT, defaultDateVariableValue);
        
    	variableTypeToDefaultJavaValue.put(VariableTypeSeed.integerDT, integerTypeDefaultValue);
        IntegerVariableValue defaultIntegerVariableValue = IntegerVariableValue.ICLASS.create();
        defaultIntegerVariableValue.setIntValue(integerTypeDefaultValue);
    	variableTypeToDefaultVariableValue.put(VariableTypeSeed.integerDT, defaultIntegerVariableValue);
    	
        variableTypeToDefaultJavaValue.put(VariableTypeSeed.stringDT, stringTypeDefaultValue);
        StringVariableValue defaultStringVariableValue = StringVariableValue.ICLASS.create();
        defaultStringVariableValue.setStringValue(stringTypeDefaultValue);
        variableTypeToDefaultVariableValue.put(VariableTypeSeed.stringDT, defaultStringVariableValue);
    }

    /**
     * Lookup default value by data type
     * 
     * @param type The data type
     * @return The default value for given data type
     */
    public static VariableValue getDefaultVariableValue(Type type) {
        // Returns null for a type without an entry. Only boolean, date, integer and string are
        // seeded. The same shared instance is returned on every call.
        return variableTypeToDefaultVariableValue.get(type);
    }
    
    /**
     * Lookup default java value by data type
     * 
     * @param type The data type
     * @return The default value for given data type
     */
    public static Object getDefaultJavaValue(Type type) {
        // Returns null for any type other than the four seeded ones.
        return variableTypeToDefaultJavaValue.get(type);
    }
}
