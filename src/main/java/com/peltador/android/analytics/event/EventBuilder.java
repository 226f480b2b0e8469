package com.peltador.android.analytics.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named analytics event and its attributes, built up call by call and handed to
 * {@link com.peltador.android.analytics.AnalyticsTracker2#sendEvent(EventBuilder)}. Attributes keep
 * the order in which they were added; adding a key again replaces its value, and a null value
 * leaves the attribute out.
 */
public class EventBuilder {

    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<>();

    public EventBuilder(String name) {
        this.name = name;
    }

    public static EventBuilder of(String name) {
        return new EventBuilder(name);
    }

    public EventBuilder addAttribute(String key, String value) {
        if (value == null) {
            attributes.remove(key);
        } else {
            attributes.put(key, value);
        }
        return this;
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getAttributes() {
        return Collections.unmodifiableMap(attributes);
    }

    @Override
    public String toString() {
        return "EventBuilder(" + name + ", " + attributes + ")";
    }
}
