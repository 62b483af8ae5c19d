// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.core.exception;

import com.valmeto.imf.ImfMsg;

public class IllegalArgumentException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public IllegalArgumentException(ImfMsg key, Object... args) {
        super(ImfMsg.format(key, args));
    }
}
