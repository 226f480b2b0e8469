/*
 * Stand-in for Firebase Analytics' entry point (com.google.firebase:firebase-analytics, whose
 * collector needs Google's measurement service). Only the calls the app makes are here. The SDK
 * queues the logged events, with the user id and user properties, for the measurement service to
 * upload; this stand-in keeps the same state in memory, writes each collected event to the log,
 * and drops events while collection is off, as the SDK does.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";
    private static volatile FirebaseAnalytics instance;

    private final Map<String, String> userProperties = new LinkedHashMap<>();
    private volatile boolean collectionEnabled = true;
    private volatile String userId;

    private FirebaseAnalytics() {
    }

    /** The one instance of the app. */
    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** A null id clears it. */
    public void setUserId(String id) {
        userId = id;
    }

    /** A null value removes the property. */
    public void setUserProperty(String name, String value) {
        synchronized (userProperties) {
            if (value == null) {
                userProperties.remove(name);
            } else {
                userProperties.put(name, value);
            }
        }
    }

    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled) {
            return;
        }
        Map<String, String> properties;
        synchronized (userProperties) {
            properties = new LinkedHashMap<>(userProperties);
        }
        Log.d(TAG, "event " + name + " " + params + " user=" + userId + " properties=" + properties);
    }
}
