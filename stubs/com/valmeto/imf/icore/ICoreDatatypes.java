// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore;

import com.valmeto.imf.icore.impl.IDatatypeImpl;

/** The core datatypes that attributes are typed by. */
public interface ICoreDatatypes {
    IDatatype I_BOOLEAN = new IDatatypeImpl("boolean", 0);
    IDatatype I_DATE = new IDatatypeImpl("date", 1);
    IDatatype I_INTEGER = new IDatatypeImpl("integer", 2);
    IDatatype I_STRING = new IDatatypeImpl("string", 3);
}
