/*
 * Detects at class-load time which optional libraries are present by loading one marker class for
 * each with Class.forName, and caches each result in a static final flag. The availability methods
 * only read these flags, except attribution, which also needs Google Play Services to report
 * success on the device. Attribution collection opens an asynchronous install-referrer connection
 * and reports through the two callbacks. Background tasks become one-time WorkManager requests,
 * each with a network constraint and its bundle converted to Data, when WorkManager is present;
 * otherwise the request is logged as an error and dropped.
 */
package com.localytics.androidx;

import android.content.Context;
import android.os.Bundle;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

class PlayServicesUtils {

    /**
     * Each flag is set once in the static initializer below and stays fixed for the life of the
     * process.
     */
    private static final boolean GCM_IN_CLASSPATH;
    private static final boolean FCM_IN_CLASSPATH;
    private static final boolean LOCATION_IN_CLASSPATH;
    private static final boolean ADVERTISING_IN_CLASSPATH;
    private static final boolean ATTRIBUTION_IN_CLASSPATH;
    private static final boolean WORK_MANAGER_IN_CLASSPATH;
    private static final boolean GPS_IN_CLASSPATH;

    static {
        // Unlike the other flags, this one starts true, and only a failed GoogleApiAvailability
        // lookup clears it.
        boolean present = true;
        boolean gcm = false;
        // Catching Throwable rather than only ClassNotFoundException also treats a class that
        // fails to link or initialize as absent, because Class.forName initializes the class it
        // loads.
        try {
            Class.forName("com.google.android.gms.gcm.GcmNetworkManager");
            gcm = true;
        } catch (Throwable ignored) {
        }
        GCM_IN_CLASSPATH = gcm;

        boolean fcm = false;
        try {
            Class.forName("com.google.firebase.iid.FirebaseInstanceId");
            fcm = true;
        } catch (Throwable ignored) {
        }
        FCM_IN_CLASSPATH = fcm;

        boolean location = false;
        try {
            Class.forName("com.google.android.gms.location.LocationServices");
            location = true;
        } catch (Throwable ignored) {
        }
        LOCATION_IN_CLASSPATH = location;

        boolean advertisingId = false;
        try {
            Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
            advertisingId = true;
        } catch (Throwable ignored) {
        }
        ADVERTISING_IN_CLASSPATH = advertisingId;

        boolean attribution = false;
        try {
            Class.forName("com.android.installreferrer.api.InstallReferrerClient");
            attribution = true;
        } catch (Throwable ignored) {
        }
        ATTRIBUTION_IN_CLASSPATH = attribution;

        boolean workManager = false;
        try {
            Class.forName("androidx.work.Worker");
            workManager = true;
        } catch (Throwable ignored) {
        }
        WORK_MANAGER_IN_CLASSPATH = workManager;

        try {
            Class.forName("com.google.android.gms.common.GoogleApiAvailability");
        } catch (Throwable ignored) {
            present = false;
        }

        GPS_IN_CLASSPATH = present;
    }

    /**
     * Does nothing when WorkManager is absent, so callers need not check first.
     */
    static void cancelBackgroundTask(final String tag) {
        if (isWorkManagerAvailable()) {
            WorkManager.getInstance().a(tag);
        }
    }

    /**
     * Neither callback fires when the library or Play Services is unavailable, when reading the
     * referrer throws, or when the service disconnects. Callers only get a debug or error log in
     * those cases.
     */
    static void collectAttributionId(final Context context, final Logger logger, final LocalyticsConsumer<String> onSuccess, final LocalyticsConsumer<Boolean> onFailure) {
        if (!isAttributionAvailable(context)) {
            logger.log(Logger.LogLevel.DEBUG,"The Android InstallReferrer library is unavailable, suppressing check for Attribution ID");
            return;
        }

        final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerServiceDisconnected() {
            }

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        // Reached only when the response is OK, so a successful read goes to
                        // onSuccess and never to onFailure.
                        ReferrerDetails response = referrerClient.getInstallReferrer();
                        onSuccess.consume(response.c());
                    } catch (Throwable ex) {
                        logger.log(Logger.LogLevel.ERROR, "Failed to collect attribution id with error", ex);
                    }
                } else {
                    logger.log(Logger.LogLevel.DEBUG, "Failed to collect attribution id");
                    // SERVICE_DISCONNECTED and SERVICE_UNAVAILABLE report true, so the caller may
                    // try again. Any other non-OK code, such as FEATURE_NOT_SUPPORTED, reports
                    // false.
                    final boolean isRetryable = responseCode == InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED || responseCode == InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE;
                    onFailure.consume(isRetryable);
                }

                // Always end the connection once the result has been handled.
                referrerClient.endConnection();
            }
        });
    }

    /**
     * inputData must not be null, since keySet is called on it without a check.
     */
    private static Data convertBundleToData(Bundle inputData, final String tag) {
        Data.Builder dataBuilder = new Data.Builder();
        //noinspection ConstantConditions
        for (String key : inputData.keySet()) {
            dataBuilder.put(key, inputData.get(key));
        }

        // Always add the tag here.
        dataBuilder.putString("tag", tag);

        return dataBuilder.build();
    }

    static boolean isAdvertisingAvailable() {
        return ADVERTISING_IN_CLASSPATH;
    }

    /**
     * True only when the referrer library is on the classpath and Play Services reports SUCCESS
     * for this context.
     */
    static boolean isAttributionAvailable(Context context) {
        return ATTRIBUTION_IN_CLASSPATH && isPlayServicesAvailableOnDevice(context);
    }

    static boolean isFCMAvailable() {
        return FCM_IN_CLASSPATH;
    }

    static boolean isGCMAvailable() {
        return GCM_IN_CLASSPATH;
    }

    static boolean isLocationAvailable() {
        return LOCATION_IN_CLASSPATH;
    }

    static private boolean isPlayServicesAvailableOnDevice(Context context) {
        // Short-circuit evaluation means GoogleApiAvailability is never touched when its class
        // failed to load.
        return GPS_IN_CLASSPATH && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    static boolean isWorkManagerAvailable() {
        return WORK_MANAGER_IN_CLASSPATH;
    }

    /**
     * bundle must be non-null when WorkManager is present, because it is converted to Data.
     */
    static void scheduleBackgroundTask(final String tag, final Bundle bundle, Logger logger) {
        if (isWorkManagerAvailable()) {
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .d(false)
                    .build();

            OneTimeWorkRequest.Builder builder;

            // BackgroundService is the worker class that the request runs.
            builder = new OneTimeWorkRequest.Builder(BackgroundService.class);

            builder.setConstraints(constraints)
                    .addTag(tag)
                    .setInputData(convertBundleToData(bundle, tag));

            // The same tag is used as the request tag, inside the input data, and as the first
            // argument here, with the REPLACE policy.
            WorkManager.getInstance().e(tag, ExistingWorkPolicy.REPLACE, builder.build());
        } else {
            // The failure is only logged, so the caller gets no exception or return value to show
            // that nothing was scheduled.
            logger.log(Logger.LogLevel.ERROR, String.format("Unable to schedule task %s. Task failed due to %s", tag, "WorkManager not imported or unavailable on this device."));
        }
    }
}
