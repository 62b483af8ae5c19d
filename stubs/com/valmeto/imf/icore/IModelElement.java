// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore;

import java.util.List;

/** A metadata element that holds annotations. */
public interface IModelElement {
    List<Object> getAnnotations();
}
