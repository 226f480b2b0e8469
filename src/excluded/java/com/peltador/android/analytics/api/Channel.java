package com.peltador.android.analytics.api;

import unnamed.AppContext;
import unnamed.BaseEvent;
import unnamed.DiagnosticsEvent;
import unnamed.EventTrackerEvent;
import unnamed.FacebookEvent;
import unnamed.RoutableEvent;

/**
 * Each channel names the event type it serves. FireBase's type is AppContext, not an event type
 * named for the channel.
 */
public enum Channel {

    /**
     * Routing channel for Localytics
     */
    Localytics(RoutableEvent.class),

    /**
     * Channel that routes Diagnostic events
     */
    Diagnostics(DiagnosticsEvent.class),

    /**
     * Channel for Facebook
     */
    Facebook(FacebookEvent.class),

    /**
     * Firebase channel
     */
    FireBase(AppContext.class),

    /**
     * Routing channel for the event tracker
     */
    EventTracker(EventTrackerEvent.class);

    /**
     * The event type a channel accepts, fixed per constant at declaration.
     */
    public final Class<? extends BaseEvent> eventType;

    Channel(Class<? extends BaseEvent> eventType) {
        this.eventType = eventType;
    }

    /**
     * For example Facebook gives "com.peltador.android.analytics.api.Channel.Facebook". Renaming a
     * constant changes this string.
     */
    public String getCanonicalName() {
        return Channel.class.getCanonicalName() + "." + name();
    }
}
