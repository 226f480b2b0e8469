package unnamed;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import android.app.Application;

public abstract class ApplicationStringProvider implements Factory {

   /**
    * Returns app's instance id after it passes through Preconditions.checkNotNullFromProvides.
    */
   public static String resolveAppString(Application app) {
      return Preconditions.checkNotNullFromProvides(BugReportingProvider.INSTANCE.getInstanceId(app));
   }
}
