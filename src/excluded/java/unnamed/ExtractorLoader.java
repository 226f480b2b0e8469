/*
 * Creates MediaExtractor2 instances by reflection from a constructor fetched on demand. It returns
 * null when the class is absent or construction fails.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExtractorLoader {
   public final ConstructorSupplier constructorSupplier;
   public final AtomicBoolean extensionMissing;

   public ExtractorLoader(ConstructorSupplier constructorSupplier) {
      this.constructorSupplier = constructorSupplier;
      this.extensionMissing = new AtomicBoolean(false);
   }

   public final MediaExtractor2 createExtractor(Object ... args) {
      Constructor constructor = null;
      // The flag doubles as the lock, so lookups run one at a time. Once a ClassNotFoundException
      // sets the flag, later calls skip the lookup and return null.
      AtomicBoolean lock = this.extensionMissing;
      synchronized(lock) {
         if(!this.extensionMissing.get()) {
            try {
               constructor = this.constructorSupplier.getConstructor();
            } catch (ClassNotFoundException e) {
               // The extension is not on the classpath; do not look it up again.
               this.extensionMissing.set(true);
            } catch (Exception e) {
               // Other lookup failures are rethrown rather than remembered, so the next call tries
               // again.
               throw new RuntimeException("Error instantiating extension", e);
            }
         }
      }

      if(constructor == null) {
         return null;
      } else {
         try {
            // This runs outside the lock. Argument mismatches and constructor exceptions are
            // logged and become null.
            MediaExtractor2 extractor = (MediaExtractor2)constructor.newInstance(args);
            return extractor;
         } catch (Exception e) {
            LogHelper.logError("Unexpected error creating extractor", e);
            return null;
         }
      }
   }
}
