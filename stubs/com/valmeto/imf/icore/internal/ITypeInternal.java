// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore.internal;

public interface ITypeInternal {
    /** The id the type was created with in its package. */
    int getTypeId();
}
