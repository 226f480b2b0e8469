package com.peltador.android.features.settings.push;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of NotificationsViewModel: its binding into the view-model map and its key in the key set.
 */
public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
