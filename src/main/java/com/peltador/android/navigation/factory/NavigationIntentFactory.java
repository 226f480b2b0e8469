/*
 * Contract for creating Intents and PendingIntents that open, for a URI, the activity returned by
 * getActivityClass, with analytics fields such as origin, source and section. The default
 * forNotification overload maps its flags onto createIntent. NavigationIntentFactoryDefaults fills
 * in omitted trailing arguments of forDeeplink before delegating to the factory.
 */
package com.peltador.android.navigation.factory;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.peltador.android.utils.AnalyticsAttributes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NavigationIntentFactory {
    Class<?> getActivityClass();
    Intent createIntent(@NotNull Context context, @Nullable String uri, @Nullable String origin, @Nullable String source, @Nullable String section, @Nullable AnalyticsAttributes analyticsAttributes);

    void openActivity(@NotNull Activity activity, @Nullable String uri, int requestCode);

    PendingIntent createPendingIntent(@NotNull Context context, @NotNull String uri, int requestCode, @NotNull String origin, @NotNull String source, @NotNull String directory, @NotNull String sectionName);

    @NotNull Intent forDeeplink(@NotNull Context context, @Nullable String deepLinkValue, @Nullable String name, boolean fromSilentPush, boolean isSubscriber, @Nullable String campaignID);

    @NotNull Intent forNotification(@NotNull Context context, @Nullable String deepLinkValue, @Nullable String name, boolean fromSilentPush, boolean isSubscriber, @Nullable String campaignID);

    /**
     * The screen of the article at uri, opened from a tab's page (or from an alert, when
     * comesFromAlert), with the tab's referring source and section name.
     */
    default @NotNull Intent forNotification(@NotNull Context context, @NotNull String uri, boolean comesFromAlert, boolean isCommentsEnabled, @Nullable String referringSource, @Nullable String sectionFriendlyName) {
        // Origin is "alert" when comesFromAlert is true and null otherwise. referringSource and
        // sectionFriendlyName fill source and section, and analytics attributes are null. For
        // example, comesFromAlert false with source S and section T calls createIntent with origin
        // null, source S and section T.
        return createIntent(context, uri, comesFromAlert ? "alert" : null, referringSource, sectionFriendlyName, null);
    }

    public static final class NavigationIntentFactoryDefaults {
        /**
         * Applies the default arguments of {@link NavigationIntentFactory#forDeeplink}.
         */
        public static Intent forDeeplink$default(NavigationIntentFactory factory, Context context, String deepLinkValue, String name, boolean fromSilentPush, boolean isSubscriber, String campaignID, int mask, Object handler) {
            // A non-null handler signals a super call, which is rejected with
            // UnsupportedOperationException.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: forDeeplink");
            } else {
                // Bits 8, 16 and 32 mark the fourth to sixth parameters as omitted, defaulting
                // them to false, false and null. For example, mask 24 sets both flags to false but
                // keeps campaignID.
                if ((mask & 8) != 0) {
                    fromSilentPush = false;
                }

                if ((mask & 16) != 0) {
                    isSubscriber = false;
                }

                if ((mask & 32) != 0) {
                    campaignID = null;
                }

                // Bits 1, 2 and 4 are never checked, so context, deepLinkValue and name always
                // pass through unchanged.
                return factory.forDeeplink(context, deepLinkValue, name, fromSilentPush, isSubscriber, campaignID);
            }
        }
    }
}
