package com.peltador.android.ribbon;

import androidx.lifecycle.ViewModel;

public final class DestinationContentViewModel_HiltModules {
  private DestinationContentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DestinationContentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
