// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore.internal;

public interface IDatatypeInternal {
    int getTypeId();
}
