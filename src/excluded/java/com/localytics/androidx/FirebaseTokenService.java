/*
 * Handles a Firebase push-token refresh: it fetches the current token, logs it, calls
 * Localytics.integrate with the application context, then passes the token to
 * Localytics.setPushRegistrationId.
 */
package com.localytics.androidx;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

@SDK(5.0)
public class FirebaseTokenService extends FirebaseInstanceIdService {

    MarketingLogger logger = MarketingLogger.get(LocalyticsManager.getInstance());

    @Override public void onTokenRefresh() {
        // Catching Throwable keeps any failure, errors included, inside the callback, where it is
        // only logged.
        try {
            final String regId = FirebaseInstanceId.getInstance().getToken();
            logger.log(Logger.LogLevel.INFO, "FirebaseTokenService got new push token: " + regId);
            Localytics.integrate(getApplicationContext());
            Localytics.setPushRegistrationId(regId);
        } catch (Throwable t) {
            logger.log(Logger.LogLevel.ERROR, "FirebaseTokenService failed to retrieve push token.", t);
        }
    }
}
