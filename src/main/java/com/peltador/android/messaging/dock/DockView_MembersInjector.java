package com.peltador.android.messaging.dock;

import com.peltador.android.messaging.DockView;
import com.peltador.android.utils.AppPreferences;

/**
 * Hilt's members injector of {@link DockView}, as the view component calls it: one static setter a field.
 */
public final class DockView_MembersInjector {
  private DockView_MembersInjector() {
  }

  public static void injectPresenter(DockView instance, DockPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppPreferences(DockView instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
