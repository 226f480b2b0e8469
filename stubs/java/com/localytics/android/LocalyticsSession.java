/*
 * Stand-in for the old Localytics SDK's session (com.localytics.android, not served by any registry
 * here). Only the calls that the app makes are here. The SDK records the session's opens, closes and
 * events, each with the custom dimensions given, and uploads them to Localytics under the app key;
 * this stand-in keeps the records in memory, and upload() hands them to the log and empties the
 * queue, as there is no Localytics server to send them to.
 */
package com.localytics.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocalyticsSession {

    private static final String TAG = "LocalyticsSession";

    private final String appKey;
    private final List<String> queue = new ArrayList<String>();
    private boolean open;

    public LocalyticsSession(Context context, String appKey) {
        this.appKey = appKey;
    }

    public synchronized void open(List<String> customDimensions) {
        if (!open) {
            open = true;
            queue.add("session open " + customDimensions);
        }
    }

    public synchronized void close(List<String> customDimensions) {
        if (open) {
            open = false;
            queue.add("session close " + customDimensions);
        }
    }

    public synchronized void tagEvent(String event, Map<String, String> attributes, List<String> customDimensions) {
        Map<String, String> copy = attributes == null ? new LinkedHashMap<String, String>()
                : new LinkedHashMap<String, String>(attributes);
        queue.add("event " + event + " " + copy + " dimensions " + customDimensions);
    }

    public void upload() {
        List<String> batch;
        synchronized (this) {
            if (queue.isEmpty()) {
                return;
            }
            batch = new ArrayList<String>(queue);
            queue.clear();
        }
        for (String record : batch) {
            Log.i(TAG, appKey + ": " + record);
        }
    }
}
