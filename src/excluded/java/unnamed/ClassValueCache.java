/*
 * Gives each Class its own ClassCacheEntry, created lazily on first lookup.
 */
package unnamed;

public final class ClassValueCache extends ClassValue {
   @Override
   public ClassCacheEntry computeValue(Class type) {
      type.getClass();
      return new ClassCacheEntry();
   }
}
