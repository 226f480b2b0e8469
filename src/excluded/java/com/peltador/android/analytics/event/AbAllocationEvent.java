/*
 * Reports one test allocation to the analytics channels, with the test id taken from getEventName
 * and the allocated variant from getLabel. populate writes the pair that every channel shares and
 * then the extra keys for the given channel. getRoute names the event abAllocation on each channel
 * it routes to, and getChannels lists exactly those channels. The values come from getters
 * inherited through the implemented interfaces and are set through the abstract Builder, whose
 * implementation create obtains.
 */
package com.peltador.android.analytics.event;

import com.peltador.android.analytics.api.Channel;
import com.peltador.android.analytics.api.ChannelRouting;
import com.peltador.android.analytics.api.EventDispatcher;
import com.peltador.android.analytics.api.exception.EventRoutingException;
import com.peltador.android.analytics.api.values.DeviceOrientation;
import com.peltador.android.analytics.api.values.Edition;
import com.peltador.android.analytics.api.values.EventSubject;
import com.peltador.android.analytics.api.values.SubscriptionLevel;

import java.util.EnumSet;

import unnamed.AppContext;
import unnamed.EventParams;
import unnamed.EventTrackerEvent;
import unnamed.RoutableEvent;

public abstract class AbAllocationEvent implements RoutableEvent, AppContext,
    EventTrackerEvent, EventLabels {

    /**
     * Adds keys on top of whatever params already holds, so a channel with no branch, such as
     * Diagnostics, gets only testId and variantAllocated. Enum values are written through title(),
     * so Orientation is portrait or landscape and Edition US becomes English. If an enum getter
     * returns null, calling title() throws NullPointerException.
     */
    @Override
    public void populate(Channel channel, EventParams params) {

        // ** Shared between channels **
        params.put("testId", getEventName());
        params.put("variantAllocated", getLabel());

        // ** Localytics **
        if (channel == Channel.Localytics) {
            params.put("Edition", getEdition().title());
            params.put("Network Status", getNetworkStatus());
            params.put("Orientation", getOrientation().title());
            params.put("Subscription Level", getSubscriptionLevel().title());
        }

        // ** Facebook **
        if (channel == Channel.Facebook) {
            params.put("Orientation", getOrientation().title());
        }

        // ** FireBase **
        if (channel == Channel.FireBase) {
            params.put("app_version", getAppVersion());
            params.put("build_number", getBuildNumber());
            params.put("network_status", getNetworkStatus());
            params.put("orientation", getOrientation().title());
            params.put("source_app", getSourceApp());
            params.put("subscription_level", getSubscriptionLevel().title());
            // Unlike the other values, this is written with putLong, as a number of seconds.
            params.putLong("time_stamp", getTimestampSeconds());
        }

        // ** EventTracker **
        if (channel == Channel.EventTracker) {
            params.put("eventSubject", getEventSubject().title());
        }

    }

    /**
     * Every routed channel shares the route abAllocation. Any other channel, Facebook and
     * Diagnostics included, throws with a message such as "<simple class name> cannot be routed to
     * Facebook".
     */
    @Override
    public final String getRoute(Channel channel) throws EventRoutingException {
        if (channel == Channel.Localytics) {
            return "abAllocation";
        }
        if (channel == Channel.FireBase) {
            return "abAllocation";
        }
        if (channel == Channel.EventTracker) {
            return "abAllocation";
        }
        else {
            throw new EventRoutingException("%s cannot be routed to %s",
                this.getClass().getSimpleName(),
                channel.name());
        }
    }

    /**
     * Matches the channels getRoute accepts, so routing any listed channel does not throw.
     */
    @Override
    public final EnumSet<Channel> getChannels() {
        return EnumSet.of(Channel.Localytics, Channel.FireBase, Channel.EventTracker);
    }

    abstract public static class Builder implements ChannelRouting {

        public abstract Builder setAppVersion(String appVersion);

        public abstract AbAllocationEvent build();

        public abstract Builder setBuildNumber(String buildNumber);

        public abstract Builder setEdition(Edition edition);

        public abstract Builder setEventSubject(EventSubject eventSubject);

        public abstract Builder setNetworkStatus(String networkStatus);

        public abstract Builder setOrientation(DeviceOrientation orientation);

        public abstract Builder setSourceApp(String sourceApp);

        public abstract Builder setSubscriptionLevel(SubscriptionLevel subscriptionLevel);

        public abstract Builder setEventName(String eventName);

        public abstract Builder setTimestampSeconds(Long timestampSeconds);

        public abstract Builder setLabel(String label);

    }

    public static AbAllocationEvent.Builder create(EventDispatcher e) {
        return AbAllocationEventInstance.builder();
    }
}
