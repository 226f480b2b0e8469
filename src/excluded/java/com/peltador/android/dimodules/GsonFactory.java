package com.peltador.android.dimodules;

import com.google.gson.Gson;

import unnamed.Factory2;
import unnamed.Preconditions2;

public final class GsonFactory implements Factory2<Gson> {
    /**
     * Takes no arguments; the Gson setup lives in ApplicationModule.provideGson.
     */
    public static Gson provide() {
        return Preconditions2.checkNotNull(ApplicationModule.Companion.provideGson());
    }
}
