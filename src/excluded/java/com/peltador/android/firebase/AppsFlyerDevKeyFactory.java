package com.peltador.android.firebase;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppsFlyerDevKeyFactory implements Factory<String> {
    public static String provideAppsFlyerDevKey(FirebaseModule firebaseModule, Resources resources) {
        // The value comes from string resources and is read anew on each call.
        return Preconditions.checkNotNull(firebaseModule.provideAppsFlyerDevKey(resources));
    }
}
