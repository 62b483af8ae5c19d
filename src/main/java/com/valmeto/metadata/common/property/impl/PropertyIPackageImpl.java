package com.valmeto.metadata.common.property.impl;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.impl.IPackageImpl;
import com.valmeto.metadata.common.property.PropertyIPackage;

/**
 * Implementation of IPackage for PropertyIPackage. Its only class is abstract, so there is no
 * factory.
 */
public final class PropertyIPackageImpl extends IPackageImpl implements PropertyIPackage {

  /** index of BOXEDRECEIVEROBJECT class in the package */
  public static final int BOXED_RECEIVER_OBJECT = 0;

  /** Feature count of BoxedReceiverObject */
  public static final int BOXED_RECEIVER_OBJECT_FEATURE_COUNT = 0;

  /** IClass 'BoxedReceiverObject' */
  private IClass boxedReceiverObjectIClass = null;

  private PropertyIPackageImpl() {
    // No factory is passed, because the only class is abstract.
    super(null);
    setVersion("1.1.0");
  }

  /**
   * Creates, initializes and registers the package once, under the runtime's registry lock.
   * @return the registered package instance
   */
  public static PropertyIPackage init() {
    // Uses the same registry lock as the other packages' init, so the check and the registration
    // act as one step.
    synchronized (IMFRuntime.getInstance().getIMFRegistryLockObject()) {
      IMFRuntime imfRuntime = IMFRuntime.getInstance();
      if (imfRuntime.isPackageRegistered(I_QUALIFIED_NAME)) {
        return (PropertyIPackage) imfRuntime.getIPackageForName(I_QUALIFIED_NAME);
      }
      PropertyIPackageImpl propertyPackage = new PropertyIPackageImpl();
      // The class must exist before initIClass configures it below.
      propertyPackage.boxedReceiverObjectIClass = propertyPackage.createIClass(BOXED_RECEIVER_OBJECT);
      propertyPackage.setName(I_NAME);
      propertyPackage.setNsPrefix(I_NS_PREFIX);
      propertyPackage.setComment(I_COMMENT);
      propertyPackage.iSetIdentity(I_QUALIFIED_NAME);
      propertyPackage.initIClass(propertyPackage.boxedReceiverObjectIClass, "BoxedReceiverObject", true,
          IS_SECOND_CLASS, IS_INTERNAL, false, false, "", false, false, false);
      // Registered only after the class is initialized.
      imfRuntime.registerPackage(propertyPackage);
      return propertyPackage;
    }
  }

  public IClass getBoxedReceiverObjectIClass() {
    return boxedReceiverObjectIClass;
  }

  public String getQualifiedName() {
    return I_QUALIFIED_NAME;
  }
}
