/*
 * Stand-in for the Localytics SDK's entry point (com.localytics.androidx:library, not served by any
 * registry here). Only the calls that the app makes are here. The SDK queues sessions, events,
 * dimensions and profile attributes and uploads them to Localytics; this stand-in keeps the same
 * state in memory (install id in the app's preferences), and upload() hands the queued records to
 * the log and empties the queue, as there is no Localytics server to send them to.
 */
package com.localytics.androidx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Localytics {

    /** Whether a profile attribute belongs to this app or to the whole organisation. */
    public enum ProfileScope {
        APPLICATION,
        ORGANIZATION
    }

    private static final String TAG = "Localytics";
    private static final String PREFS = "com.localytics.androidx";
    private static final String KEY_INSTALL_ID = "install_id";
    private static final String KEY_SESSIONS = "session_count";

    private static final Object LOCK = new Object();
    private static Context appContext;
    private static String installId;
    private static String pushRegistrationId;
    private static boolean sessionOpen;
    private static AnalyticsListener analyticsListener;
    private static MessagingListenerV2 messagingListener;
    private static int dismissButtonImage;
    private static Activity inAppMessageActivity;
    private static boolean testMode;
    private static final Map<Integer, String> customDimensions = new HashMap<>();
    private static final Map<String, Object> profileAttributes = new HashMap<>();
    private static final List<String> queue = new ArrayList<>();

    private Localytics() {
    }

    /** Starts the SDK for the application of {@code context}; later calls change nothing. */
    public static void integrate(Context context) {
        synchronized (LOCK) {
            if (appContext != null) {
                return;
            }
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            SharedPreferences prefs = prefs();
            installId = prefs.getString(KEY_INSTALL_ID, null);
            if (installId == null) {
                installId = UUID.randomUUID().toString();
                prefs.edit().putString(KEY_INSTALL_ID, installId).apply();
            }
        }
    }

    /** The id that Localytics gives this install; made at {@link #integrate(Context)}. */
    public static String getInstallId() {
        synchronized (LOCK) {
            return installId;
        }
    }

    /** Token that a launch intent carries so the SDK can tell its own notifications apart. */
    public static String getLocalAuthenticationToken() {
        synchronized (LOCK) {
            return installId == null ? null : Integer.toHexString(installId.hashCode());
        }
    }

    public static void setPushRegistrationId(String registrationId) {
        synchronized (LOCK) {
            pushRegistrationId = registrationId;
        }
    }

    public static void setAnalyticsListener(AnalyticsListener listener) {
        synchronized (LOCK) {
            analyticsListener = listener;
        }
    }

    public static void setMessagingListener(MessagingListenerV2 listener) {
        synchronized (LOCK) {
            messagingListener = listener;
        }
    }

    /** The drawable that closes an in-app message. */
    public static void setInAppMessageDismissButtonImage(Resources resources, int drawableId) {
        synchronized (LOCK) {
            dismissButtonImage = drawableId;
        }
    }

    public static void setInAppMessageDisplayActivity(Activity activity) {
        synchronized (LOCK) {
            inAppMessageActivity = activity;
        }
    }

    public static void clearInAppMessageDisplayActivity() {
        synchronized (LOCK) {
            inAppMessageActivity = null;
        }
    }

    /** Closes the in-app message on screen; the stand-in shows none, so there is none to close. */
    public static void dismissCurrentInAppMessage() {
    }

    /** Turns on test mode when the launch intent carries the Localytics test URL. */
    public static void handleTestMode(Intent intent) {
        if (intent == null || intent.getData() == null) {
            return;
        }
        String scheme = intent.getData().getScheme();
        if (scheme != null && scheme.startsWith("amp")) {
            synchronized (LOCK) {
                testMode = true;
            }
        }
    }

    public static void openSession() {
        AnalyticsListener listener;
        boolean first;
        synchronized (LOCK) {
            if (sessionOpen) {
                return;
            }
            listener = analyticsListener;
            int sessions = appContext == null ? 1 : prefs().getInt(KEY_SESSIONS, 0) + 1;
            if (appContext != null) {
                prefs().edit().putInt(KEY_SESSIONS, sessions).apply();
            }
            first = sessions == 1;
        }
        if (listener != null) {
            listener.localyticsSessionWillOpen(first, first, first);
        }
        synchronized (LOCK) {
            sessionOpen = true;
            queue.add("session open");
        }
        if (listener != null) {
            listener.localyticsSessionDidOpen(first, first, first, false);
        }
    }

    public static void closeSession() {
        AnalyticsListener listener;
        synchronized (LOCK) {
            if (!sessionOpen) {
                return;
            }
            listener = analyticsListener;
        }
        if (listener != null) {
            listener.localyticsSessionWillClose();
        }
        synchronized (LOCK) {
            sessionOpen = false;
            queue.add("session close");
        }
    }

    public static void tagEvent(String eventName, Map<String, String> attributes) {
        Map<String, String> copy = attributes == null ? Collections.<String, String>emptyMap()
                : new LinkedHashMap<>(attributes);
        AnalyticsListener listener;
        synchronized (LOCK) {
            queue.add("event " + eventName + " " + copy + " dimensions " + customDimensions);
            listener = analyticsListener;
        }
        if (listener != null) {
            listener.localyticsDidTagEvent(eventName, copy, 0L);
        }
    }

    public static void setCustomDimension(int dimension, String value) {
        synchronized (LOCK) {
            if (value == null) {
                customDimensions.remove(dimension);
            } else {
                customDimensions.put(dimension, value);
            }
        }
    }

    public static void setProfileAttribute(String attribute, String value, ProfileScope scope) {
        putProfileAttribute(attribute, value, scope);
    }

    public static void setProfileAttribute(String attribute, long value, ProfileScope scope) {
        putProfileAttribute(attribute, value, scope);
    }

    /** Records that a Localytics push (its payload carries the "ll" key) was received. */
    public static void tagPushReceivedEvent(Bundle payload) {
        if (payload == null || !payload.containsKey("ll")) {
            return;
        }
        synchronized (LOCK) {
            queue.add("push received " + payload.getString("ll"));
        }
    }

    /** As {@link #tagPushReceivedEvent(Bundle)}, for a push handed over in an intent's extras. */
    public static void tagPushReceivedEvent(Intent intent) {
        if (intent != null) {
            tagPushReceivedEvent(intent.getExtras());
        }
    }

    /** Sends what was queued; with no Localytics server here, the records go to the log. */
    public static void upload() {
        List<String> batch;
        synchronized (LOCK) {
            if (queue.isEmpty()) {
                return;
            }
            batch = new ArrayList<>(queue);
            queue.clear();
        }
        for (String record : batch) {
            Log.d(TAG, record);
        }
    }

    private static void putProfileAttribute(String attribute, Object value, ProfileScope scope) {
        synchronized (LOCK) {
            profileAttributes.put(scope + ":" + attribute, value);
        }
    }

    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
