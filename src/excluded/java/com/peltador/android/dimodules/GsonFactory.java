/*
 * Supplies a Gson instance from ApplicationModule.provideGson, with no inputs.
 */
package com.peltador.android.dimodules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    public static Gson provide() {
        // Any Gson configuration lives in provideGson, and this line only null-checks the result.
        return Preconditions.checkNotNull(ApplicationModule.Companion.provideGson());
    }
}
