/*
 * Dagger factory for the ScreenshotViewModel class name string. create always hands back the
 * single instance that the holder class builds on first use; get returns the fixed name after a
 * null check.
 */
package com.peltador.android.feedback.screenshot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenshotViewModelNameProvider implements Factory<String> {
    @Override
    public String get() {
        return provideViewModelName();
    }

    public static ScreenshotViewModelNameProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provideViewModelName() {
        return Preconditions.checkNotNull(ScreenshotViewModelName.getViewModelClassName());
    }

    private static final class InstanceHolder {
        private static final ScreenshotViewModelNameProvider INSTANCE = new ScreenshotViewModelNameProvider();
    }
}
