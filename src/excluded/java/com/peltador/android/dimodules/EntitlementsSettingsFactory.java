/*
 * Creates the settings feature's SettingsPresenter from a LoginController and a SchedulerProvider
 * using ActivityBindingModule.provideSettingsPresenter.
 */
package com.peltador.android.dimodules;

import dagger.internal.Factory;
import unnamed.SchedulerProvider;
import dagger.internal.Preconditions;

public final class EntitlementsSettingsFactory implements Factory<com.peltador.android.features.settings.SettingsPresenter> {
    public static com.peltador.android.features.settings.SettingsPresenter provide(com.peltador.android.entitlements.LoginController controller, SchedulerProvider provider) {
        // Both inputs are passed on unchanged, and a null presenter from the module throws
        // NullPointerException.
        return Preconditions.checkNotNull(ActivityBindingModule.Companion.provideSettingsPresenter(controller, provider));
    }
}
