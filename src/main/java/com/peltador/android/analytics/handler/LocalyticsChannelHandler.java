/*
 * Routes LocalyticsEvents and custom dimension values to the Localytics SDK, and each call checks
 * that the LocalyticsChannel is enabled at that moment. Event attributes come from toStringMap,
 * and the event name is requested for the Localytics channel. The lifecycle and user callbacks
 * only check their arguments for null and otherwise do nothing. The handler identifies itself as
 * the Localytics channel, and it is neither enabled by default nor high priority.
 */
package com.peltador.android.analytics.handler;

import android.app.Activity;
import android.app.Application;

import com.localytics.androidx.Localytics;
import com.peltador.android.analytics.LocalyticsChannel;
import com.peltador.android.analytics.api.Channel;
import com.peltador.android.analytics.api.exception.EventRoutingException;

import unnamed.AnalyticsEvent;
import com.google.common.base.Optional;
import java.util.Map;
import unnamed.AppUser;
import unnamed.LocalyticsEvent;
import kotlin.jvm.internal.Intrinsics;

public final class LocalyticsChannelHandler extends AbstractChannelHandler<LocalyticsEvent> {

    private final LocalyticsChannel localyticsChannel;

    public LocalyticsChannelHandler(LocalyticsChannel localyticsChannel) {
        Intrinsics.checkNotNullParameter(localyticsChannel, "localyticsChannel");
        this.localyticsChannel = localyticsChannel;
    }

    public final void setCustomDimension(CustomDimension dimension, String value) {
        Intrinsics.checkNotNullParameter(dimension, "dimension");
        // The enabled flag is read on every call, so a change to the channel takes effect
        // immediately. The value, including null, is passed through unchanged.
        if (localyticsChannel.isEnabled())
            Localytics.setCustomDimension(dimension.getIndex(), value);

    }

    @Override
    public void onApplicationCreated(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
    }

    @Override
    public Channel getChannel() {
        return Channel.Localytics;
    }

    @Override
    public void track(LocalyticsEvent event) throws EventRoutingException {
        // The parameter is already typed LocalyticsEvent, so the instanceof test only turns away
        // null, which then gets neither tracked nor any exception.
        if (event instanceof LocalyticsEvent && localyticsChannel.isEnabled()) {
            // The attribute map is built only after the channel check passes, so disabled channels
            // do no conversion work.
            Localytics.tagEvent(event.getEventName(Channel.Localytics), getEventAttributes(event));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public boolean isDefaultEnabled() {
        return false;
    }

    @Override
    public boolean isHighPriority() {
        return false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onUserInfoChanged(Optional<AppUser> args) {
    }

    /** The event's parameters as Localytics attributes (string values; nulls left out). */
    private Map<String, String> getEventAttributes(LocalyticsEvent event) {
        return toStringMap(event);
    }

    /**
     * Each constant carries the slot index passed to Localytics: SubscriptionLevel uses 0 and
     * UniqueId uses 1.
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
