package unnamed;

import dagger.internal.Factory;
import android.app.Application;

public abstract class ApplicationStringProvider implements Factory {

   /**
    * Returns app's instance id after it passes through ProvisionChecks.checkProvided.
    */
   public static String resolveAppString(Application app) {
      return (String) ProvisionChecks.checkProvided(BugReportingProvider.INSTANCE.getInstanceId(app));
   }
}
