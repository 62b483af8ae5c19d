// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore;

import java.util.List;

public interface IClass extends IType {
    /** Creates an instance through the factory of the package that owns this class. */
    <T> T create();

    /** The superclass's full list followed by this class's own properties, or only the own ones. */
    List<IProperty> getAllProperties(boolean inherited);

    boolean containsIProperty(IProperty property);

    String getQualifiedName();

    IClass getSuperClass();

    IPackage getPackage();

    boolean isAbstract();

    boolean isAnnotationClass();

    /** True for a class whose objects have an identity, so proxies of it may be made. */
    boolean isIdentifiableClass();

    boolean isPrimitive();
}
