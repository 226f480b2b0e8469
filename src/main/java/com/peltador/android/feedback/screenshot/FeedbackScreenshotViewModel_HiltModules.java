package com.peltador.android.feedback.screenshot;

/**
 * Hilt's modules of FeedbackScreenshotViewModel: its key in the activity's key set (the view-model map's binding
 * is its BindsModule, written with the view model).
 */
public final class FeedbackScreenshotViewModel_HiltModules {
  private FeedbackScreenshotViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
