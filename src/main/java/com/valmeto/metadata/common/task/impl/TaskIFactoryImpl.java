package com.valmeto.metadata.common.task.impl;

import com.valmeto.imf.icore.IPackage;
import com.valmeto.imf.icore.impl.IFactoryImpl;
import com.valmeto.metadata.common.task.TaskIFactory;
import com.valmeto.metadata.common.task.TaskIPackage;

/**
 * Factory of the task package. Every task class is abstract (a concrete task is the caller's
 * subclass of AbstractEventTaskImpl or AbstractGatewayTaskImpl), so create and createProxy are
 * IFactoryImpl's, which refuse every class.
 */
public class TaskIFactoryImpl extends IFactoryImpl implements TaskIFactory {

    private static final long serialVersionUID = 1L;

    public TaskIFactoryImpl() {
        super();
    }

    /* 
     * Returns the type package for this factory. Read here, not in a field, because this factory
     * is created before TaskIPackageImpl's constructor runs.
     */
    public IPackage getPackage() {
        // Reading the constant here triggers TaskIPackage's initialization if it has not run yet.
        return TaskIPackage.I_INSTANCE;
    }
}
