/*
 * Creates the FullscreenChromeClient for an Activity through
 * ActivityBindingModule.provideFullscreenChromeClient.
 */
package com.peltador.android.dimodules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReaderWidgetFactory implements Factory<com.peltador.android.readerhybrid.widget.FullscreenChromeClient> {
    public static com.peltador.android.readerhybrid.widget.FullscreenChromeClient provide(Activity activity) {
        // Only the Activity is passed; how the client uses it is up to the module, and a null
        // result throws.
        return Preconditions.checkNotNull(ActivityBindingModule.Companion.provideFullscreenChromeClient(activity));
    }
}
