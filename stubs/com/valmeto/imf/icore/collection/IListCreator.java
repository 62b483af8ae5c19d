// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore.collection;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;

public final class IListCreator {

    private IListCreator() {
    }

    /** Creates the list that holds the values of a collection property of owner. */
    public static <T> IMFAbstractList<T> createBaseList(IObjectInternal owner, IProperty property, IClass runtimeType) {
        return new IMFAbstractList<T>(owner, property);
    }
}
