// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.IObjectInfo;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IObjectInternal;
import com.valmeto.imf.icore.internal.IReflectiveObject;

/**
 * Base of every model object: its class, its object info, its container and its proxy state.
 * Subclasses answer the reflective calls for their own properties and pass the rest up to here,
 * where every property is unknown.
 */
public abstract class IObjectImpl implements IObjectInternal {

    protected IObjectInfo iObjInfo = new IObjectInfoImpl();

    protected boolean iIsProxy;

    private IClass iClass;
    private IReflectiveObject container;
    private IProperty containmentProperty;
    private Object aggregator;
    private boolean resolvingProxy;

    public IClass iGetIClass() {
        return iClass;
    }

    public void iSetIClass(IClass iClass) {
        this.iClass = iClass;
    }

    public IObjectInfo iGetIObjectInfo() {
        return iObjInfo;
    }

    public boolean iIsProxy() {
        return iIsProxy;
    }

    protected boolean isResolvingProxy() {
        return resolvingProxy;
    }

    /**
     * Resolves this proxy through the resolver registered with the runtime. Answers false when
     * there is none or it fails; the object stays a proxy then.
     */
    protected boolean resolveProxyUsingCallback() {
        IMFRuntime.ProxyResolver resolver = IMFRuntime.getInstance().getProxyResolver();
        if (resolver == null) {
            return false;
        }
        resolvingProxy = true;
        try {
            if (resolver.resolve(this)) {
                iIsProxy = false;
                return true;
            }
            return false;
        } finally {
            resolvingProxy = false;
        }
    }

    /** Hook run before an identity or internal id changes; this runtime has no rule for it. */
    protected void performChecksBeforeSet() {
    }

    protected void performChecksBeforeSet(Object newValue) {
        performChecksBeforeSet();
    }

    public Object iGet(IProperty iProperty) {
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass());
    }

    public Object iGet(IProperty iProperty, boolean encryptVal) {
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_RETRIEVE_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass());
    }

    public boolean iHasItems(IProperty iProperty) {
        throw new com.valmeto.core.exception.IllegalArgumentException(
                ImfMsg.ILLEGAL_INVOCATION_OF_HASITEMS_ON_NON_COLLECTION_PROPERTY_property_FOR_CLASS_class, iProperty.getName(), iGetIClass());
    }

    public void iSet(IProperty iProperty, Object value) {
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass());
    }

    public void iSet(IProperty iProperty, Object value, boolean encryptVal) {
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass());
    }

    public void iInverseSet(IProperty iProperty, Object value) {
        throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.COULD_NOT_SET_PROPERTY_property_FOR_CLASS_class,
                iProperty.getName(), iGetIClass());
    }

    public IReflectiveObject iGetContainer() {
        return container;
    }

    public void iSetContainer(IReflectiveObject container) {
        this.container = container;
    }

    public IProperty iGetContainmentProperty() {
        return containmentProperty;
    }

    public void iSetContainmentProperty(IProperty containmentProperty) {
        this.containmentProperty = containmentProperty;
    }

    public Object iGetAggregator() {
        return aggregator;
    }

    public void iSetAggregator(Object aggregator) {
        this.aggregator = aggregator;
    }
}
