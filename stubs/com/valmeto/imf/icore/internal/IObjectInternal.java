// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore.internal;

import com.valmeto.imf.icore.IProperty;

/** Containment bookkeeping of a model object. */
public interface IObjectInternal extends IReflectiveObject {
    /** Writes the property's field directly, with no containment change, proxy check or event. */
    void iInverseSet(IProperty iProperty, Object value);

    IReflectiveObject iGetContainer();

    void iSetContainer(IReflectiveObject container);

    IProperty iGetContainmentProperty();

    void iSetContainmentProperty(IProperty property);

    Object iGetAggregator();

    void iSetAggregator(Object aggregator);
}
