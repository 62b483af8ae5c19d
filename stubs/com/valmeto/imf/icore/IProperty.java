// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore;

public interface IProperty {
    String getName();

    IType getType();

    Object getDefaultValue();

    int getLowerBound();

    /** -1 stands for an unbounded collection. */
    int getUpperBound();

    boolean isCollection();

    boolean isContainment();
}
