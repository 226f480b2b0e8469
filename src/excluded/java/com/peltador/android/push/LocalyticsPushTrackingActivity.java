/*
 * Handles taps on Localytics push notifications. In onCreate it first fetches the analytics
 * tracker from the application's Hilt entry point, then records a "Push Notification Tapped" event
 * and a subscribe event, each carrying a payload formatted from the intent's message and deep-link
 * extras, and only then lets the superclass run.
 */
package com.peltador.android.push;

import android.content.Intent;
import android.os.Bundle;

import com.localytics.androidx.PushTrackingActivity;
import com.peltador.android.analytics.AnalyticsTracker2;
import com.peltador.android.analytics.EventSourceProvider;
import com.peltador.android.analytics.event.EventBuilder;
import com.peltador.android.notification.localytics.NotificationMessageFormatter;

import unnamed.EntryPointAccessors;

public class LocalyticsPushTrackingActivity extends PushTrackingActivity {

    protected AnalyticsTracker2 analytics;

    private void trackNotificationTap() {
        final Intent intent = getIntent();
        // Missing extras come back as null from getStringExtra; the content id is always passed as
        // an empty string.
        String payload = NotificationMessageFormatter.format(
                intent.getStringExtra("message"),
                intent.getStringExtra("ll_deep_link_url_a"),
                "");
        analytics.sendEvent(
                EventBuilder.of("Push Notification Tapped")
                        .addAttribute("Source", "Localytics Notification")
                        .addAttribute("Payload", payload)
        );
        analytics.trackSubscribe("Localytics Notification", payload);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // analytics has to be set here, before trackNotificationTap reads it, or that call would
        // dereference a null field.
        EventSourceProvider eventSourceProvider = EntryPointAccessors.fromApplication(getApplicationContext(), EventSourceProvider.class);
        analytics = eventSourceProvider.eventSource();

        // Tracking runs before super.onCreate, so both events are sent before the superclass
        // handles the launch.
        trackNotificationTap();
        super.onCreate(savedInstanceState);
    }
}
