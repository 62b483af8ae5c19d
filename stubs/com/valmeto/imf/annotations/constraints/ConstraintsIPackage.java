// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.annotations.constraints;

import com.valmeto.imf.annotations.constraints.impl.ConstraintsIPackageImpl;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IPackage;

/** The constraint annotation classes. */
public interface ConstraintsIPackage extends IPackage {
    ConstraintsIPackage I_INSTANCE = new ConstraintsIPackageImpl();

    IClass getLengthIClass();

    IClass getPatternIClass();

    IClass getPersistenceIClass();
}
