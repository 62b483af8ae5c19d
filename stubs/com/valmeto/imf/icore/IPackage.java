// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore;

import java.util.List;

public interface IPackage {
    String getName();

    String getQualifiedName();

    IFactory getFactory();

    /** The classes created in this package. */
    List<IClass> getTypes();
}
