// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.ImfMsg;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.internal.IClassInternal;
import com.valmeto.imf.icore.internal.ITypeInternal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class IClassImpl implements IClass, IClassInternal, ITypeInternal {
    private final IPackage iPackage;
    private final int typeId;
    private final List<IProperty> properties = new ArrayList<IProperty>();
    private String name;
    private boolean isAbstract;
    private boolean identifiable;
    private IClass superClass;

    IClassImpl(IPackage iPackage, int typeId) {
        this.iPackage = iPackage;
        this.typeId = typeId;
    }

    void init(String name, boolean isAbstract, boolean identifiable) {
        this.name = name;
        this.isAbstract = isAbstract;
        this.identifiable = identifiable;
    }

    void addProperty(IProperty property) {
        properties.add(property);
    }

    public <T> T create() {
        IFactory factory = iPackage.getFactory();
        if (factory == null) {
            throw new com.valmeto.core.exception.IllegalArgumentException(ImfMsg.THE_CLASS_type_IS_NOT_A_VALID_CLASSIFIER, name);
        }
        return factory.create(this);
    }

    public List<IProperty> getAllProperties(boolean inherited) {
        if (!inherited || superClass == null) {
            return Collections.unmodifiableList(properties);
        }
        List<IProperty> all = new ArrayList<IProperty>(superClass.getAllProperties(true));
        all.addAll(properties);
        return all;
    }

    public boolean containsIProperty(IProperty property) {
        return getAllProperties(true).contains(property);
    }

    public String getName() {
        return name;
    }

    public String getQualifiedName() {
        return iPackage.getQualifiedName() + "." + name;
    }

    public IClass getSuperClass() {
        return superClass;
    }

    public void setSuperClass(IClass superClass) {
        this.superClass = superClass;
    }

    public IPackage getPackage() {
        return iPackage;
    }

    public int getTypeId() {
        return typeId;
    }

    public boolean isAbstract() {
        return isAbstract;
    }

    /** Annotation classes are not modelled by this runtime. */
    public boolean isAnnotationClass() {
        return false;
    }

    public boolean isIdentifiableClass() {
        return identifiable;
    }

    /** A class is never a primitive; datatypes are. */
    public boolean isPrimitive() {
        return false;
    }

    public String toString() {
        return getQualifiedName();
    }
}
