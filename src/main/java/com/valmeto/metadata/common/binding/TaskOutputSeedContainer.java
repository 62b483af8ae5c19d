package com.valmeto.metadata.common.binding;

import com.valmeto.imf.icore.IClass;
import com.valmeto.imf.icore.IProperty;
import com.valmeto.metadata.common.binding.impl.TaskOutputSeedContainerImpl;

import java.util.List;

/**
 * A container for the seeded base task outputs.
 */
public interface TaskOutputSeedContainer {
    /**
     * Resolved through the binding package instance, so using it initialises that package.
     */
    public static final IClass ICLASS = BindingIPackage.I_INSTANCE.getTaskOutputSeedContainerIClass();

    /**
     * An inner class to contain symbolic constants for all properties for this class, including inherited ones.
     */
    public static class Properties {

        /**
         * Stays null until the static block below runs initIProperties, which fills it from the
         * package metadata.
         */
        public static IProperty OUTPUTS = null;
        static {
            // This runs the first time Properties is used, for example by the first getOutputs, so
            // OUTPUTS is set before any list is bound to it.
            TaskOutputSeedContainerImpl.initIProperties();
        }
    }

    /**
     * The list holds only BaseTaskOutput entries, since the container is always seeded.
     */
    public List<BaseTaskOutput> getOutputs();

    /**
     * Checks whether any value has been set for the <code>outputs</code> property.
     *
     * @return True if a value has been set for the <code>outputs</code> property or false otherwise.
     */
    public boolean hasOutputs();

}
