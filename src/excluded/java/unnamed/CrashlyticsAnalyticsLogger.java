/*
 * EventLogger that records no event, writing one fixed skip message to the Crashlytics log per
 * call.
 */
package unnamed;

import android.os.Bundle;

public class CrashlyticsAnalyticsLogger implements EventLogger {

    @Override
    public void logEvent(String name, Bundle bundle) {
        CrashlyticsLog.getInstance().log("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
    }
}
