/*
 * Declares a single-method provider that fetches an object from a Cache2. Its companion holds one
 * shared EMPTY instance, built once in the static initializer.
 */
package unnamed;

public interface DefaultProvider2 {
   DefaultProvider2.Companion COMPANION = DefaultProvider2.Companion.INSTANCE;

   Object fetch(Cache2 cache);

   public static final class Companion {
      public static final DefaultProvider2.Companion INSTANCE;
      public static final DefaultProvider2 EMPTY;


      static {
         Companion instance = new Companion();
         INSTANCE = instance;
         EMPTY = new SimpleDefaultProvider(kotlin.collections.g.j());
      }

      public final DefaultProvider2 getEmpty() {
         return EMPTY;
      }
   }

}
