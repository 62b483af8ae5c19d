// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore;

/** What a property can be typed by: a class or a datatype. */
public interface IType {
    String getName();
}
