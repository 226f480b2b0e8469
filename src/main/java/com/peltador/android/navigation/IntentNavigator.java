/*
 * Contract for building Intents from a URL string: for an Activity, for a general Context, or for
 * login. It also exposes INSTANCE, a single holder object of a nested class whose private
 * constructor stops any other holder from being created outside it.
 */
package com.peltador.android.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.jetbrains.annotations.NotNull;

public interface IntentNavigator {
    @NotNull Intent createActivityIntent(@NotNull Activity activity, @NotNull String url);

    @NotNull Intent createIntent(@NotNull Context context, @NotNull String url);

    @NotNull Intent createLoginIntent(@NotNull Context context, @NotNull String url);

    @NotNull
    public static final IntentNavigator.DefaultInstanceHolder INSTANCE = IntentNavigator.DefaultInstanceHolder.INSTANCE;

    public final class DefaultInstanceHolder {
        static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
        private DefaultInstanceHolder() {
        }
    }
}
