// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.annotations.constraints;

/** What a length constraint limits. */
public enum LengthType {
    GENERAL_USER_INPUT,
    OBJECT_NAME
}
