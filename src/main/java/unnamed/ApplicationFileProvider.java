/*
 * Static provider that returns the application's cache directory from
 * CacheDirectoryProvider.INSTANCE; Preconditions throws NullPointerException if that directory is
 * null.
 */
package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import android.app.Application;

import java.io.File;

public abstract class ApplicationFileProvider implements Factory {

   /**
    * Returns app's cache directory after it passes through Preconditions.checkNotNullFromProvides.
    */
   public static File getCacheDirectory(Application app) {
      return Preconditions.checkNotNullFromProvides(CacheDirectoryProvider.INSTANCE.getCacheDirectory(app));
   }
}
