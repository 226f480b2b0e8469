/*
 * Builds the onetap PerVersionManager from an Activity and SharedPreferences through
 * ActivityBindingModule.providePerVersionManager.
 */
package com.peltador.android.dimodules;

import android.app.Activity;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OneTapFactory implements Factory<com.peltador.android.subauth.onetap.PerVersionManager> {
    public static com.peltador.android.subauth.onetap.PerVersionManager provide(Activity activity, SharedPreferences sharedPreferences) {
        // Both arguments pass through unchanged, and a null manager throws NullPointerException.
        return Preconditions.checkNotNull(ActivityBindingModule.Companion.providePerVersionManager(activity, sharedPreferences));
    }
}
