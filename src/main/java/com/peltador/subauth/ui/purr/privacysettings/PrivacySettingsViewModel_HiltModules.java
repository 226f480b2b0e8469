package com.peltador.subauth.ui.purr.privacysettings;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of PrivacySettingsViewModel: its binding into the view-model map and its key in the key set.
 */
public final class PrivacySettingsViewModel_HiltModules {
  private PrivacySettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PrivacySettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
