package com.peltador.android.features.home;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class HomeSetProvider implements Factory {
    /**
     * Delegates to HomeSingletonComponent and checks the result with
     * Preconditions.checkNotNullFromProvides.
     */
    public static Set provideHomeSet() {
        return (Set) Preconditions.checkNotNullFromProvides(HomeSingletonComponent.Companion.provideHomeSet());
    }

    /** The same set, under the name the application component calls. */
    public static Set provide() {
        return provideHomeSet();
    }
}
