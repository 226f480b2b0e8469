/*
 * Builds the menu ViewProvider for a given Activity, with no state kept between calls.
 */
package com.peltador.android.dimodules;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuViewFactory implements Factory<com.peltador.android.menu.view.ViewProvider> {
    /**
     * Builds the menu ViewProvider from the Activity via
     * ActivityBindingModule.provideViewProvider.
     */
    public static com.peltador.android.menu.view.ViewProvider provide(Activity activity) {
        // checkNotNull throws NullPointerException when provideViewProvider returns null, so
        // callers never receive null.
        return Preconditions.checkNotNull(ActivityBindingModule.Companion.provideViewProvider(activity));
    }
}
