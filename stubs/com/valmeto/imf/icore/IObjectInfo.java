// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore;

public interface IObjectInfo {
    String getIdentityString();

    void setIdentityString(String identityString);
}
