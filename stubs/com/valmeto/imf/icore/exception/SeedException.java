// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore.exception;

/** Thrown when a seed provider class cannot be registered. */
public class SeedException extends Exception {
    private static final long serialVersionUID = 1L;

    public SeedException(String message) {
        super(message);
    }
}
