package com.peltador.android.analytics.handler;

import android.app.Activity;
import android.app.Application;

import com.localytics.androidx.Localytics;
import com.peltador.android.analytics.LocalyticsChannel;
import com.peltador.android.analytics.api.Channel;
import com.peltador.android.analytics.api.exception.EventRoutingException;

import unnamed.AbstractChannelHandler;
import unnamed.AnalyticsEvent;
import unnamed.ChannelArgs;
import unnamed.LocalyticsEvent;
import unnamed.ll2;

public final class LocalyticsChannelHandler extends AbstractChannelHandler<LocalyticsEvent> {

    private final LocalyticsChannel localyticsChannel;

    public LocalyticsChannelHandler(LocalyticsChannel localyticsChannel) {
        ll2.g(localyticsChannel, "localyticsChannel");
        this.localyticsChannel = localyticsChannel;
    }

    /**
     * Does nothing while the channel is disabled. The value is not kept, so it has to be set again
     * once the channel is enabled.
     */
    public final void setCustomDimension(CustomDimension dimension, String value) {
        ll2.g(dimension, "dimension");
        if (localyticsChannel.isEnabled())
            Localytics.setCustomDimension(dimension.getIndex(), value);

    }

    /**
     * These lifecycle callbacks do nothing beyond passing their argument to ll2.g.
     */
    @Override
    public void onApplicationCreate(Application application) {
        ll2.g(application, "application");
    }

    @Override
    public Channel getChannel() {
        return Channel.Localytics;
    }

    @Override
    public void handleEvent(AnalyticsEvent event) throws EventRoutingException {
        // Events of other types, and all events while the channel is disabled, are dropped without
        // throwing.
        if (event instanceof LocalyticsEvent && localyticsChannel.isEnabled()) {
            Localytics.tagEvent(((LocalyticsEvent) event).getEventName(Channel.Localytics), getEventAttributes(event));
        }
    }

    @Override
    public void onActivityResume(Activity activity) {
        ll2.g(activity, "activity");
    }

    @Override
    public boolean isDefaultEnabled() {
        return false;
    }

    @Override
    public void onActivityPause(Activity activity) {
        ll2.g(activity, "activity");
    }

    /**
     * Args are ignored here. Enablement is read from localyticsChannel on every call instead.
     */
    @Override
    public void onArgsChanged(ChannelArgs args) {
    }

    /**
     * The index is the slot passed to Localytics.setCustomDimension: SubscriptionLevel uses 0 and
     * UniqueId uses 1. Changing an index sends the value to a different slot.
     */
    public enum CustomDimension {
        SubscriptionLevel(0), UniqueId(1);

        private final int index;

        CustomDimension(int index) {
            this.index = index;
        }

        public final int getIndex() {
            return index;
        }
    }
}
