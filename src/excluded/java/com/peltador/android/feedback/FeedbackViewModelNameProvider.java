package com.peltador.android.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackViewModelNameProvider implements Factory<String> {
    /**
     * Returns the same constant on every call and holds no state.
     */
    public static String provideViewModelName() {
        return Preconditions.checkNotNull(FeedbackViewModelName.getViewModelClassName());
    }
}
