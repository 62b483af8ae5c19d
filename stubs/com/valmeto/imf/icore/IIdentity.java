// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore;

/** The identity a proxy object stands for. */
public interface IIdentity {
}
