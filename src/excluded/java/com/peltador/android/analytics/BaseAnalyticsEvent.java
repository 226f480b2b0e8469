/*
 * Abstract analytics event that copies its common attributes into EventParams for a channel and is
 * routed only to FireBase. On FireBase it is reported under the name notificationChannelEnabled.
 * Subclasses supply the getters that populate reads, and the nested Builder declares chained
 * setters and build(). The static builder factory returns the builder of
 * NotificationChannelEnabledEventInstance.
 */
package com.peltador.android.analytics;

import com.peltador.android.analytics.api.Channel;
import com.peltador.android.analytics.api.ChannelRouting;
import com.peltador.android.analytics.api.EventDispatcher;
import com.peltador.android.analytics.api.exception.EventRoutingException;
import com.peltador.android.analytics.api.values.DeviceOrientation;
import com.peltador.android.analytics.api.values.Edition;
import com.peltador.android.analytics.api.values.SubscriptionLevel;

import java.util.EnumSet;

import unnamed.AppContext;
import unnamed.EventParams;

public abstract class BaseAnalyticsEvent implements AppContext, ChannelNameProvider {

    public static Builder builder(EventDispatcher dispatcher) {
        return NotificationChannelEnabledEventInstance.builder();
    }

    @Override
    public void populate(Channel channel, EventParams eventParams) {
        eventParams.putString("app_version", getAppVersion());
        eventParams.putString("build_number", getBuildNumber());
        eventParams.putString("channel", channel());
        eventParams.putString("edition", getEdition().title());
        eventParams.putString("method", method());
        eventParams.putString("network_status", networkStatus());
        eventParams.putString("orientation", orientation().title());
        eventParams.putString("referring_source", getReferringSource());
        eventParams.putString("source_app", sourceApp());
        eventParams.putString("subscription_level", subscriptionLevel().title());
        eventParams.putInteger("succeeded", getSucceeded());
        eventParams.putLong("time_stamp", getTimestampSeconds());

        // Localytics and Facebook also receive the orientation title under the capitalised key
        // Orientation, next to the lowercase orientation key already written.
        if (channel == Channel.Localytics) {
            eventParams.putString("Orientation", orientation().title());
        }

        if (channel == Channel.Facebook) {
            eventParams.putString("Orientation", orientation().title());
        }
    }


    @Override
    public final EnumSet<Channel> channels() {
        return EnumSet.of(Channel.FireBase);
    }

    @Override
    public final String notificationChannelName(Channel channel) throws EventRoutingException {
        if (channel == Channel.FireBase) {
            return "notificationChannelEnabled";
        }
        throw new EventRoutingException("%s cannot be routed to %s", getClass().getSimpleName(), channel.name());
    }

    /**
     * Each setter returns the builder, so calls can be chained before build() produces the event.
     */
    public static abstract class Builder implements ChannelRouting {

        public abstract Builder setBuildNumber(String value);

        public abstract Builder setAppVersion(String value);

        public abstract Builder setNetworkStatus(String value);

        public abstract Builder setSubscriptionLevel(SubscriptionLevel value);

        public abstract Builder setTimestampSeconds(Long value);

        public abstract Builder setOrientation(DeviceOrientation value);

        public abstract Builder setSourceApp(String value);

        public abstract Builder setChannel(String value);

        public abstract Builder setSucceeded(Integer value);

        public abstract Builder setEdition(Edition value);

        public abstract Builder setMethod(String value);

        public abstract Builder setReferringSource(String value);

        public abstract BaseAnalyticsEvent build();
    }
}
