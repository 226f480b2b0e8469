package com.peltador.android.bugreporting.data;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of BugReportingViewModel: its binding into the view-model map and its key in the key set.
 */
public final class BugReportingViewModel_HiltModules {
  private BugReportingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BugReportingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
