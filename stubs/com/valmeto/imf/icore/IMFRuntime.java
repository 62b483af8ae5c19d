// Stand-in for the modelling runtime (com.valmeto.imf), written for this library from its callers.
package com.valmeto.imf.icore;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.imf.icore.impl.IObjectImpl;
import com.valmeto.imf.icore.impl.IObjectInfoImpl;
import com.valmeto.imf.icore.internal.IObjectInternal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The runtime singleton: the package registry, object infos, the change listener, the proxy
 * resolver and the seed registry.
 */
public final class IMFRuntime {

    /** Receives every property change while it is set. */
    public interface ChangeListener {
        void onPropertyChange(Object source, IProperty property, Object oldValue, Object newValue);
    }

    /** Loads the state of a proxy; answers whether it could. */
    public interface ProxyResolver {
        boolean resolve(IObjectInternal proxy);
    }

    /** Records the seeded objects of each registered seed provider by identity string. */
    public static final class SeedRegistry {
        private final Set<Class<?>> providers = new HashSet<Class<?>>();
        private final Map<String, Object> seeds = new HashMap<String, Object>();

        public synchronized void register(Class<?> provider) throws SeedException {
            if (!provider.isAnnotationPresent(SeedProvider.class)) {
                throw new SeedException(provider.getName() + " is not a seed provider");
            }
            Map<String, Object> found = new LinkedHashMap<String, Object>();
            for (Field field : provider.getDeclaredFields()) {
                if (!field.isAnnotationPresent(Seed.class)) {
                    continue;
                }
                if (!Modifier.isStatic(field.getModifiers())) {
                    throw new SeedException("Seed field " + field.getName() + " of " + provider.getName() + " is not static");
                }
                Object value;
                try {
                    field.setAccessible(true);
                    value = field.get(null);
                } catch (IllegalAccessException e) {
                    throw new SeedException("Seed field " + field.getName() + " of " + provider.getName() + " cannot be read");
                }
                if (value == null) {
                    throw new SeedException("Seed field " + field.getName() + " of " + provider.getName() + " is null");
                }
                // An object without an identity string is recorded under its field's name.
                String identity = getInstance().getIObjectInfo(value).getIdentityString();
                found.put(identity != null ? identity : provider.getCanonicalName() + "." + field.getName(), value);
            }
            seeds.putAll(found);
            providers.add(provider);
        }

        public synchronized boolean isRegistered(Class<?> provider) {
            return providers.contains(provider);
        }

        public synchronized Object getSeed(String identity) {
            return seeds.get(identity);
        }
    }

    private static final IMFRuntime INSTANCE = new IMFRuntime();

    private final Object registryLock = new Object();
    private final Map<String, IPackage> packages = new HashMap<String, IPackage>();
    /** Infos of objects that are not model objects, which carry their own. */
    private final Map<Object, IObjectInfo> objectInfos = new IdentityHashMap<Object, IObjectInfo>();
    private final SeedRegistry seedRegistry = new SeedRegistry();
    private volatile ChangeListener changeListener;
    private volatile ProxyResolver proxyResolver;

    private IMFRuntime() {
    }

    public static IMFRuntime getInstance() {
        return INSTANCE;
    }

    public Object getIMFRegistryLockObject() {
        return registryLock;
    }

    public boolean isPackageRegistered(String qualifiedName) {
        synchronized (registryLock) {
            return packages.containsKey(qualifiedName);
        }
    }

    public IPackage getIPackageForName(String qualifiedName) {
        synchronized (registryLock) {
            return packages.get(qualifiedName);
        }
    }

    public void registerPackage(IPackage iPackage) {
        synchronized (registryLock) {
            packages.put(iPackage.getQualifiedName(), iPackage);
        }
    }

    public IObjectInfo getIObjectInfo(Object object) {
        if (object instanceof IObjectImpl) {
            return ((IObjectImpl) object).iGetIObjectInfo();
        }
        synchronized (objectInfos) {
            return objectInfos.computeIfAbsent(object, o -> new IObjectInfoImpl());
        }
    }

    /** Sets the one change listener; null removes it. */
    public void setObjectChangeListener(ChangeListener listener) {
        this.changeListener = listener;
    }

    public ChangeListener getObjectChangeListener() {
        return changeListener;
    }

    public boolean isListenerActive() {
        return changeListener != null;
    }

    /** Sets the resolver that proxies are resolved through; null removes it. */
    public void setProxyResolver(ProxyResolver resolver) {
        this.proxyResolver = resolver;
    }

    public ProxyResolver getProxyResolver() {
        return proxyResolver;
    }

    public SeedRegistry getSeedRegistry() {
        return seedRegistry;
    }
}
