/*
 * Binder interface for notifications about conditional properties, dispatched and logged events,
 * and user property changes. Each notification carries an origin or name and a Bundle of
 * parameters.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface ConditionalPropertyCallback extends IInterface {
    void onConditionalPropertyAdded(String origin, Bundle params);
    void onConditionalPropertyRemoved(String origin, Bundle params);
    void onEventDispatched(String origin, Bundle params, int eventId);
    void onEventLogged(String name, Bundle params);
    void onEventSent(String origin, Bundle params);
    int zze();
    void onUserPropertyChanged(String origin, String name, Bundle params);
}
