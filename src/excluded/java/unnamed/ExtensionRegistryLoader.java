/*
 * Finds an ExtensionRegistryLite for a registry class. For ExtensionRegistryLite itself, it first
 * loads a named generated loader class by reflection and returns that loader's instance; if the
 * class is absent, it falls back to the ExtensionRegistryLoader providers registered with
 * ServiceLoader. No providers gives null, a single one is returned as it is, and several are
 * merged through the registry class's static combine(Collection).
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ExtensionRegistryLoader {
  protected abstract ExtensionRegistryLite getInstance();

  public static ExtensionRegistryLite loadExtensions(Class extensionRegistryClass) {
    ClassLoader classLoader = ExtensionRegistryLoader.class.getClassLoader();

    if (extensionRegistryClass.equals(ExtensionRegistryLite.class)) {
      try {
        final Class<?> generatedLoader =
            Class.forName("com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader", true,
                classLoader);
        ExtensionRegistryLoader loader = (ExtensionRegistryLoader) generatedLoader.getConstructor().newInstance();
        // The generated loader supplies the registry.
        return loader.getInstance();
      } catch (ClassNotFoundException ignored) {
        // Ignore and fall through.
      } catch (ReflectiveOperationException e) {
        // A loader class that exists but cannot be constructed is an error, unlike a missing
        // class, which only falls through to the ServiceLoader path.
        throw new IllegalStateException(e);
      }
    }

    final ServiceLoader<ExtensionRegistryLoader> serviceLoader =
        ServiceLoader.load(ExtensionRegistryLoader.class, classLoader);
    final Iterator<ExtensionRegistryLoader> registries = serviceLoader.iterator();
    final List<ExtensionRegistryLite> extensions = new ArrayList<>();

    while (registries.hasNext()) {
      try {
        extensions.add(registries.next().getInstance());
      } catch (ServiceConfigurationError e) {
        // A provider that fails to load is logged and skipped, so the providers that do load still
        // count toward the size checks below.
        Logger logger = Logger.getLogger(GeneratedExtensionRegistryLoader.class.getName());
        Level level = Level.SEVERE;
        String message  = "Unable to load " + extensionRegistryClass.getSimpleName();
        logger.logp(level, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load", message, e);
      }
    }

    if (extensions.size() == 1) {
      return extensions.get(0);
    }
    if (extensions.size() == 0) {
      return null;
    }

    // Combine multiple providers through the registry class's static combine method.
    try {
      Method combineMethod =
          extensionRegistryClass.getMethod("combine", Collection.class);
      return (ExtensionRegistryLite) combineMethod.invoke(null, extensions);
    } catch (ReflectiveOperationException e) {
      Exceptions.propagate(e);
    }

    // Reached only if Exceptions.propagate returns instead of throwing.
    return null;
  }
}
