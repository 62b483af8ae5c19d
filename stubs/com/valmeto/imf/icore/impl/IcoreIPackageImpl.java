// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore.impl;

import com.valmeto.imf.icore.IcoreIPackage;

/** The core package; its datatypes are the constants of ICoreDatatypes. */
public final class IcoreIPackageImpl implements IcoreIPackage {
}
