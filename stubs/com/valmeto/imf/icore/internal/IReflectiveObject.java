// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore.internal;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;

public interface IReflectiveObject {
    IClass iGetIClass();

    Object iGet(IProperty iProperty);

    Object iGet(IProperty iProperty, boolean encryptVal);

    boolean iHasItems(IProperty iProperty);

    void iSet(IProperty iProperty, Object value);

    void iSet(IProperty iProperty, Object value, boolean encryptVal);

    boolean iIsProxy();
}
