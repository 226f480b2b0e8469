package unnamed;

import dagger.internal.Factory;
import android.app.Application;

import java.io.File;

public abstract class ApplicationFileProvider implements Factory {

   /**
    * Returns app's cache directory after it passes through ProvisionChecks.checkProvided.
    */
   public static File getCacheDirectory(Application app) {
      return (File) ProvisionChecks.checkProvided(CacheDirectoryProvider.INSTANCE.getCacheDirectory(app));
   }
}
