package com.peltador.android.feedback;

import androidx.lifecycle.ViewModel;

/**
 * Hilt's modules of FeedbackViewModel: its binding into the view-model map and its key in the key set.
 */
public final class FeedbackViewModel_HiltModules {
  private FeedbackViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FeedbackViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
