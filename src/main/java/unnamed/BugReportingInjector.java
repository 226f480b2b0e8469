/*
 * Member-injection helper that assigns the given NetworkStateReceiver to the networkStatus field
 * of a BugReportingActivity.
 */
package unnamed;

import com.peltador.android.bugreporting.BugReportingActivity;
import dagger.MembersInjector;

public abstract class BugReportingInjector implements MembersInjector {
   public static void injectNetworkStatus(BugReportingActivity instance, NetworkStateReceiver networkStatus) {
      instance.networkStatus = networkStatus;
   }
}
