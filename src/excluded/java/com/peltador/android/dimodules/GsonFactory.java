package com.peltador.android.dimodules;

import com.google.gson.Gson;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory2<Gson> {
    /**
     * Takes no arguments; the Gson setup lives in ApplicationModule.provideGson.
     */
    public static Gson provide() {
        return Preconditions.checkNotNull(ApplicationModule.Companion.provideGson());
    }
}
