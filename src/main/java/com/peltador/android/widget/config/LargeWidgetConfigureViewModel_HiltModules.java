/*
 * Holds two module classes for LargeWidgetConfigureViewModel that cannot be instantiated: one
 * declares the view model as a ViewModel, and one has a provide that always returns true.
 */
package com.peltador.android.widget.config;

import androidx.lifecycle.ViewModel;

public final class LargeWidgetConfigureViewModel_HiltModules {
  private LargeWidgetConfigureViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LargeWidgetConfigureViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
