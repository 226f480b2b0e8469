/*
 * Contract for building and launching the app's main screens: full, home, settings and URL-based
 * intents, plus launches for home, search and the main activity. MainNavigatorDefaults supplies a
 * static helper that fills in the optional bundle argument of navigateToMainActivity before
 * delegating to the navigator.
 */
package com.peltador.android.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MainNavigator {

    @NotNull Intent createFullIntent(@NotNull Context context, @Nullable String url, @Nullable String source, @Nullable String section, boolean forceNew);

    @NotNull Intent createHomeIntent(@NotNull Context context);

    @NotNull Intent createIntent(@NotNull Context context, @Nullable String uri, @Nullable String source, @Nullable String section);

    @NotNull Intent createSettingsIntent(@NotNull Context context, String source, String section);

    void launchHome(@NotNull Activity activity);

    void launchSearch(@NotNull Activity activity);

    void navigateToMainActivity(@NotNull Activity activity, @Nullable Bundle bundle);

    @NotNull
    public static final MainNavigator.DefaultInstanceHolder INSTANCE = MainNavigator.DefaultInstanceHolder.INSTANCE;

     /**
      * The private constructor leaves the static INSTANCE as the only holder object.
      */
     final class DefaultInstanceHolder {
         static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
         private DefaultInstanceHolder() {
         }
     }

    public static final class MainNavigatorDefaults {
        /**
         * Applies the default arguments of {@link MainNavigator#navigateToMainActivity}.
         */
        public static void navigateToMainActivity$default(MainNavigator navigator, Activity activity, Bundle bundle, int mask, Object handler) {
            // A non-null handler signals a super call, which this helper rejects with
            // UnsupportedOperationException.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToMainActivity");
            } else {
                // Bit 2 of mask marks bundle as omitted, so it is reset to null. For example, mask
                // 2 launches with no bundle, while mask 0 keeps the one given.
                if ((mask & 2) != 0) {
                    bundle = null;
                }

                navigator.navigateToMainActivity(activity, bundle);
            }
        }
    }
}
