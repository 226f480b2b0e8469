/*
 * Dagger factory for the FeedbackViewModel class name string. create returns one shared instance,
 * built lazily by the holder class on first use, and get returns the fixed name after a null
 * check.
 */
package com.peltador.android.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackViewModelNameProvider implements Factory<String> {
    @Override
    public String get() {
        return provideViewModelName();
    }

    public static FeedbackViewModelNameProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideViewModelName() {
        return Preconditions.checkNotNull(FeedbackViewModelName.getViewModelClassName());
    }

    private static final class InstanceHolder {
        private static final FeedbackViewModelNameProvider INSTANCE = new FeedbackViewModelNameProvider();
    }
}
