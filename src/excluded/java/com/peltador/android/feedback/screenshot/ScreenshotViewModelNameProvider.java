package com.peltador.android.feedback.screenshot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenshotViewModelNameProvider implements Factory<String> {
    /**
     * Returns the same constant on every call and holds no state.
     */
    public static String provideViewModelName() {
        return Preconditions.checkNotNull(ScreenshotViewModelName.getViewModelClassName());
    }
}
