package com.peltador.android.feedback;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class FeedbackViewModelNameProvider implements Factory2<String> {
    /**
     * Returns the same constant on every call and holds no state.
     */
    public static String provideViewModelName() {
        return Preconditions.checkNotNull(FeedbackViewModelName.getViewModelClassName());
    }
}
