/*
 * Dagger-generated injector that fills a DockView's presenter and appPreferences fields. The
 * instance form holds one provider per field and, in injectMembers, asks each for a value at
 * injection time. The static setters write a field directly and need no injector instance, and
 * create only wraps the constructor.
 */
package com.peltador.android.messaging.dock;

import com.peltador.android.messaging.DockView;
import com.peltador.android.utils.AppPreferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

/**
 * Hilt's generated members injector of {@link DockView}: the dock's presenter and the app's preferences.
 */
@DaggerGenerated
public final class DockView_MembersInjector implements MembersInjector<DockView> {
    private final Provider<DockPresenter> presenterProvider;
    private final Provider<AppPreferences> appPreferencesProvider;

    public DockView_MembersInjector(Provider<DockPresenter> presenterProvider, Provider<AppPreferences> appPreferencesProvider) {
        this.presenterProvider = presenterProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    public static MembersInjector<DockView> create(Provider<DockPresenter> presenterProvider,
            Provider<AppPreferences> appPreferencesProvider) {
        return new DockView_MembersInjector(presenterProvider, appPreferencesProvider);
    }

    @Override
    public void injectMembers(DockView instance) {
        // Presenter first, then preferences; get() is called on each injection, so an unscoped
        // provider can hand each DockView a fresh object.
        injectPresenter(instance, presenterProvider.get());
        injectAppPreferences(instance, appPreferencesProvider.get());
    }

    @InjectedFieldSignature("com.peltador.android.messaging.DockView.presenter")
    public static void injectPresenter(DockView instance, DockPresenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("com.peltador.android.messaging.DockView.appPreferences")
    public static void injectAppPreferences(DockView instance, AppPreferences appPreferences) {
        instance.appPreferences = appPreferences;
    }
}
