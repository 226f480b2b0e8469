package unnamed;

import java.lang.reflect.Method;

/**
 * Resolves the JPMS (Java Platform Module System) module name for a continuation's class, if any.
 *
 * <p>The {@code java.lang.Module} API is reached only through reflection, so the code still
 * compiles against (and runs on) platforms without JPMS. The looked-up methods are cached.
 */
public final class ModuleNameResolver {
    /**
     * Null until the first lookup; afterwards either the found methods or fallbackMethods. It is
     * written without synchronization, so concurrent first calls may each run the lookup.
     */
    public static ModuleMethods cachedMethods;
    public static final ModuleNameResolver instance = new ModuleNameResolver();

    /**
     * Compared by identity in getModuleName to mean no module support; its null methods are never
     * invoked.
     */
    public static final ModuleMethods fallbackMethods = new ModuleMethods(null, null, null);

    public final ModuleMethods lookupModuleMethods(SuspendContinuation continuation) {
        try {
            // Class.getModule exists only on Java 9 and later; on older runtimes this throws and
            // selects the fallback.
            Method getModule = Class.class.getDeclaredMethod("getModule");

            Method getDescriptor = continuation.getClass()
                .getClassLoader()
                .loadClass("java.lang.Module")
                .getDeclaredMethod("getDescriptor");

            Method getName = continuation.getClass().getClassLoader()
                .loadClass("java.lang.module.ModuleDescriptor")
                .getDeclaredMethod("name");

            // The lookup runs once, and later calls reuse the cached methods.
            ModuleMethods methods = new ModuleMethods(getModule, getDescriptor, getName);
            cachedMethods = methods;
            return methods;
        } catch (Exception ignored) {
            // Not on a JPMS platform (for example Android) - remember that and use the fallback.
            cachedMethods = fallbackMethods;
            return fallbackMethods;
        }
    }

    /**
     * Returns the module name for the module the continuation's class belongs to, or {@code null}
     * if the current platform does not support JPMS.
     */
    public final String getModuleName(SuspendContinuation continuation) {
        try {
            continuation.getClass();
            ModuleMethods methods = cachedMethods;
            if (methods == null) {
                methods = lookupModuleMethods(continuation);
            }
            if (methods == fallbackMethods) {
                return null;
            }

            // Each step stops with null when its method or result is missing; e.g. a class in the
            // unnamed module has a null descriptor.
            Object module = methods.getModuleMethod != null
                ? methods.getModuleMethod.invoke(continuation.getClass())
                : null;
            if (module == null) {
                return null;
            }
            Object descriptor = methods.getDescriptorMethod != null
                ? methods.getDescriptorMethod.invoke(module)
                : null;
            if (descriptor == null) {
                return null;
            }
            Object moduleName = methods.getNameMethod != null
                ? methods.getNameMethod.invoke(descriptor)
                : null;
            // Any result that is not a String yields null.
            return moduleName instanceof String ? (String) moduleName : null;
        } catch (Throwable thrown) {
            // Reflective exceptions propagate unchanged rather than wrapped in a RuntimeException.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows reflective failures without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown as it is.
        throw (T) thrown;
    }

    public static final class ModuleMethods {
        public final Method getModuleMethod;
        public final Method getDescriptorMethod;
        public final Method getNameMethod;

        public ModuleMethods(Method getModuleMethod, Method getDescriptorMethod, Method getNameMethod) {
            this.getModuleMethod = getModuleMethod;
            this.getDescriptorMethod = getDescriptorMethod;
            this.getNameMethod = getNameMethod;
        }
    }
}
