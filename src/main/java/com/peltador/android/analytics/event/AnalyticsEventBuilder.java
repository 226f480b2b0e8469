package com.peltador.android.analytics.event;

import com.peltador.android.analytics.AnalyticsManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects an event's name and values; each build() gives a new event with its own copy of the values.
 */
public final class AnalyticsEventBuilder {

    private final String eventName;
    private final Map<String, String> values = new HashMap<>();

    private AnalyticsEventBuilder(String eventName) {
        this.eventName = eventName;
    }

    public static AnalyticsEventBuilder create(String eventName) {
        return new AnalyticsEventBuilder(eventName);
    }

    /** A later value for the same key replaces the earlier one. */
    public AnalyticsEventBuilder put(String key, String value) {
        values.put(key, value);
        return this;
    }

    /** The same as {@link #put}, under the name the older callers use. */
    public AnalyticsEventBuilder withValue(String key, String value) {
        return put(key, value);
    }

    public AnalyticsEvent build() {
        return new AnalyticsEvent(eventName, System.currentTimeMillis(), new HashMap<>(values));
    }

    /** Builds the event and logs it with the manager. */
    public void sendTo(AnalyticsManager manager) {
        manager.logEvent(build());
    }

    /** The same as {@link #sendTo}, under the name the older callers use. */
    public void track(AnalyticsManager manager) {
        sendTo(manager);
    }
}
