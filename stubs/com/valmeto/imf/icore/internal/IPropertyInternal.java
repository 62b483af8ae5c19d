// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore.internal;

public interface IPropertyInternal {
    /** The index of the property in its class's full property list, inherited ones first. */
    int getPropertyId();
}
