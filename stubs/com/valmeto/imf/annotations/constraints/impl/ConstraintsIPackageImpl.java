// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.annotations.constraints.impl;

import com.valmeto.imf.annotations.constraints.ConstraintsIPackage;
import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.impl.IPackageImpl;

public final class ConstraintsIPackageImpl extends IPackageImpl implements ConstraintsIPackage {
    private final IClass lengthIClass = createIClass(0);
    private final IClass patternIClass = createIClass(1);
    private final IClass persistenceIClass = createIClass(2);

    public ConstraintsIPackageImpl() {
        super(null);
        setName("constraints");
        initIClass(lengthIClass, "Length", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
        initIClass(patternIClass, "Pattern", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
        initIClass(persistenceIClass, "Persistence", false, IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
    }

    public String getQualifiedName() {
        return "com.valmeto.imf.annotations.constraints";
    }

    public IClass getLengthIClass() {
        return lengthIClass;
    }

    public IClass getPatternIClass() {
        return patternIClass;
    }

    public IClass getPersistenceIClass() {
        return persistenceIClass;
    }
}
