/*
 * Fetches an FCM token when called and maps the outcome to a DeviceToken: a non-null token becomes
 * Available, while a null token or an IOException, which is logged at debug level, becomes the
 * shared Unavailable instance.
 */
package com.peltador.android.firebase;

import com.google.firebase.iid.FirebaseInstanceId;
import com.peltador.android.eventtracker.model.DeviceToken;

import java.io.IOException;
import java.util.concurrent.Callable;

import unnamed.Logger;

public final class FcmTokenCallable implements Callable<DeviceToken> {

    public final String token;

    public FcmTokenCallable(String token) {
        this.token = token;
    }

    @Override
    public DeviceToken call() {
        String token = null;
        try {
            token = FirebaseInstanceId.getInstance().getToken(this.token, "FCM");
        } catch (IOException e) {
            Logger.logDebugWithThrowable(e,
                    "FirebaseInstanceId - token not valid: " + e.getMessage());
        }
        return token != null
                ? new DeviceToken.Available(token)
                : DeviceToken.Unavailable.INSTANCE;
    }
}
