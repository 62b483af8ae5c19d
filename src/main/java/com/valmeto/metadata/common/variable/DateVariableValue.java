package com.valmeto.metadata.common.variable;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.variable.impl.DateVariableValueImpl;

import java.util.Date;

/**
 * Typed value holding a single date; the implementation never stores null for it through
 * setDateValue.
 */
public interface DateVariableValue extends VariableValue {
    public static final IClass ICLASS = VariableIPackage.I_INSTANCE.getDateVariableValueIClass();

    /**
     * An inner class to contain symbolic constants for all properties for this class, including inherited ones.
     */
    public static class Properties {

        /**
         * Stays null until the static block below runs initIProperties, which fills it from the
         * package metadata.
         */
        public static IProperty DATE_VALUE = null;
        static {
            DateVariableValueImpl.initIProperties();
        }
    }

    public Date getDateValue();

    public void setDateValue(Date dateValue);

}
