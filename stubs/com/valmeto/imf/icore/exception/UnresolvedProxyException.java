// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore.exception;

import com.valmeto.imf.ImfMsg;

public class UnresolvedProxyException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public UnresolvedProxyException(ImfMsg key, Object... args) {
        super(ImfMsg.format(key, args));
    }
}
