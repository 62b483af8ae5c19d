// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IFactory;
import com.valmeto.imf.icore.IModelElement;
import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.imf.icore.IType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the generated packages: it creates their classes and properties and records what the
 * initializers say of them.
 */
public abstract class IPackageImpl implements IPackage {

    /** Stands for "the type's own default". */
    public static final Object DEFAULT_PROPERTY_VALUE = null;

    public static final int IS_FIRST_CLASS = 1;
    public static final int IS_SECOND_CLASS = 2;

    /** Objects of an external class have an identity and may be proxied. */
    public static final int IS_EXTERNAL = 1;
    public static final int IS_INTERNAL = 2;
    public static final int IS_NOT_REFERABLE = 3;

    public static final int IS_NO = 0;

    public static final int IS_FINALREDEFINE = 1;
    public static final int IS_REDEFINABLE = 2;

    private final List<IClass> types = new ArrayList<IClass>();
    private IFactory factory;
    private String name;
    private String nsPrefix;
    private String comment;
    private String version;
    private String identity;

    protected IPackageImpl(IFactory factory) {
        this.factory = factory;
    }

    /** Creates a class of this package with the given type id. */
    protected IClass createIClass(int classId) {
        IClass iClass = new IClassImpl(this, classId);
        types.add(iClass);
        return iClass;
    }

    /**
     * Adds a property slot to the class. Its id is its index in the class's full property list,
     * which is featureId once the superclass is linked.
     */
    protected void createIProperty(IClass iClass, int featureId) {
        ((IClassImpl) iClass).addProperty(new IPropertyImpl(iClass));
    }

    protected void initIClass(IClass iClass, String name, boolean isAbstract, int classKind, int referability,
            boolean flag6, boolean flag7, String comment, boolean flag9, boolean flag10, boolean flag11) {
        ((IClassImpl) iClass).init(name, isAbstract, referability == IS_EXTERNAL);
    }

    protected void initIProperty(IProperty property, IType type, String name, Object defaultValue, int lowerBound,
            int upperBound, Object opposite, boolean containment, int flag9, int referability, boolean flag11,
            boolean flag12, String label, int redefinition, String comment, boolean flag16, boolean flag17,
            boolean flag18, boolean flag19, boolean flag20, boolean flag21, Object extra) {
        ((IPropertyImpl) property).init(type, name, defaultValue, lowerBound, upperBound, containment);
    }

    protected void addAnnotationToElement(IModelElement element, Object annotation) {
        element.getAnnotations().add(annotation);
    }

    public List<IClass> getTypes() {
        return Collections.unmodifiableList(types);
    }

    public IFactory getFactory() {
        return factory;
    }

    public void setFactory(IFactory factory) {
        this.factory = factory;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNsPrefix(String nsPrefix) {
        this.nsPrefix = nsPrefix;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void iSetIdentity(String identity) {
        this.identity = identity;
    }

    public String toString() {
        return identity != null ? identity : getQualifiedName();
    }
}
