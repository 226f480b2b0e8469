package com.peltador.android.dimodules;

import android.app.Activity;
import android.content.SharedPreferences;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class OneTapFactory implements Factory2<com.peltador.android.subauth.onetap.PerVersionManager> {
    /**
     * Despite the class name, this supplies a PerVersionManager built from the Activity and the
     * given SharedPreferences.
     */
    public static com.peltador.android.subauth.onetap.PerVersionManager provide(Activity activity, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNull(ActivityBindingModule.Companion.providePerVersionManager(activity, sharedPreferences));
    }
}
