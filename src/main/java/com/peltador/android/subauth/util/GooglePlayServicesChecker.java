/*
 * Reports whether Google Play services are present on the device.
 */
package com.peltador.android.subauth.util;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import unnamed.Logger;

public final class GooglePlayServicesChecker {

    public static boolean isGooglePlayAvailable(Context context) {
        try {
            final int playServiceAvailable = GoogleApiAvailability
                    .getInstance()
                    .isGooglePlayServicesAvailable(context);

            // Any status other than SERVICE_MISSING counts as available, including
            // SERVICE_VERSION_UPDATE_REQUIRED and SERVICE_DISABLED.
            return playServiceAvailable != ConnectionResult.SERVICE_MISSING;
        } catch (RuntimeException e) {
            Logger.error(e, "RuntimeException when checking Google Play Services");
            // A RuntimeException from the check is logged and treated as unavailable.
            return false;
        }
    }
}
