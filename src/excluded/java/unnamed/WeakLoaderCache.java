package unnamed;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * A cache class that stores weak references to RuntimeModule objects
 * associated with class loaders.
 */
public abstract class WeakLoaderCache {

  public static final ConcurrentMap<LoaderKey, WeakReference<RuntimeModule>> cache =
      new ConcurrentHashMap<>();

  /**
   * Retrieves or creates a RuntimeModule linked to the ClassLoader of the specified class.
   */
  public static final RuntimeModule forClass(Class<?> cls) {
    // A null class fails here with NullPointerException before any lookup.
    Objects.requireNonNull(cls);
    ClassLoader loader = ClassLoaders.loaderOf(cls);
    LoaderKey key = new LoaderKey(loader);
    WeakReference<RuntimeModule> ref = cache.get(key);

    // Return cached module if present
    if (ref != null) {
      RuntimeModule module = ref.get();
      if (module != null) return module;
      // The two-argument remove drops only this cleared reference, never an entry another thread
      // has just replaced.
      cache.remove(key, ref);
    }

    // Create and cache a new module
    RuntimeModule module = RuntimeModule.FACTORY.create(loader);
    // The finally block runs on both returns in the loop but not on the early return above.
    try {
      while (true) {
        // The loop ends only when this module is stored or a live one is found. A cleared entry is
        // removed and the insert retried.
        WeakReference<RuntimeModule> prev = cache.putIfAbsent(key, new WeakReference<>(module));
        if (prev == null) return module; // Cached successfully

        RuntimeModule existing = prev.get();
        if (existing != null) return existing; // Return existing cached module

        // Previous weak ref is stale, remove it
        cache.remove(key, prev);
      }
    } finally {
      // Always drop the key's reference to the loader
      key.setLoader(null);
    }
  }
}
