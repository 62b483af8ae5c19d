// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IModelElement;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IType;
import com.valmeto.imf.icore.internal.IPropertyInternal;

import java.util.ArrayList;
import java.util.List;

class IPropertyImpl implements IProperty, IPropertyInternal, IModelElement {
    private final IClass owner;
    private final List<Object> annotations = new ArrayList<Object>();
    private String name;
    private IType type;
    private Object defaultValue;
    private int lowerBound;
    private int upperBound;
    private boolean containment;

    IPropertyImpl(IClass owner) {
        this.owner = owner;
    }

    void init(IType type, String name, Object defaultValue, int lowerBound, int upperBound, boolean containment) {
        this.type = type;
        this.name = name;
        this.defaultValue = defaultValue;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.containment = containment;
    }

    public int getPropertyId() {
        return owner.getAllProperties(true).indexOf(this);
    }

    public String getName() {
        return name;
    }

    public IType getType() {
        return type;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public int getLowerBound() {
        return lowerBound;
    }

    public int getUpperBound() {
        return upperBound;
    }

    public boolean isCollection() {
        return upperBound == -1 || upperBound > 1;
    }

    public boolean isContainment() {
        return containment;
    }

    public List<Object> getAnnotations() {
        return annotations;
    }

    public String toString() {
        return owner.getQualifiedName() + "." + name;
    }
}
