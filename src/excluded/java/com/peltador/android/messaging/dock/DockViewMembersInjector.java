package com.peltador.android.messaging.dock;

import com.peltador.android.utils.AppPreferences;
import dagger.MembersInjector;


/**
 * These methods assign package-visible DockView fields directly and do no null check.
 */
public final class DockViewMembersInjector implements MembersInjector<DockView> {
  public static void injectAppPreferences(DockView instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectPresenter(DockView instance, DockRepository presenter) {
    instance.presenter = presenter;
  }
}
