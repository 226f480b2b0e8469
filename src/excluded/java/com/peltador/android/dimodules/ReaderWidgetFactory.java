package com.peltador.android.dimodules;

import android.app.Activity;

import dagger.internal.Factory;
import unnamed.Preconditions2;

public final class ReaderWidgetFactory implements Factory<com.peltador.android.readerhybrid.widget.FullscreenChromeClient> {
    /**
     * The FullscreenChromeClient is built from the Activity passed here, via
     * ActivityBindingModule.provideFullscreenChromeClient.
     */
    public static com.peltador.android.readerhybrid.widget.FullscreenChromeClient provide(Activity activity) {
        return Preconditions2.checkNotNull(ActivityBindingModule.Companion.provideFullscreenChromeClient(activity));
    }
}
