package com.peltador.android.bugreporting.data;

import androidx.lifecycle.ViewModel;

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
