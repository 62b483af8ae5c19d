// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IObjectInfo;

public class IObjectInfoImpl implements IObjectInfo {
    private volatile String identityString;

    public String getIdentityString() {
        return identityString;
    }

    public void setIdentityString(String identityString) {
        this.identityString = identityString;
    }
}
