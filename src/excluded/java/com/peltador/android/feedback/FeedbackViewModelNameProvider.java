package com.peltador.android.feedback;

import dagger.internal.Factory;
import unnamed.Preconditions2;

public final class FeedbackViewModelNameProvider implements Factory<String> {
    /**
     * Returns the same constant on every call and holds no state.
     */
    public static String provideViewModelName() {
        return Preconditions2.checkNotNull(FeedbackViewModelName.getViewModelClassName());
    }
}
