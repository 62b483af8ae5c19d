// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore;

/** A wrapper that stands for another model object. */
public interface IDelegatedObject {
    Object getDelegatee();
}
