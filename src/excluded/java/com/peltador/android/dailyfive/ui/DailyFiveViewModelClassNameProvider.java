package com.peltador.android.dailyfive.ui;

import dagger.internal.Factory;
import unnamed.Preconditions2;

/**
 * Returns the current viewModel class name as a string.
 */
public final class DailyFiveViewModelClassNameProvider implements Factory<String> {
  /**
   * Returns the same literal as DailyFiveViewModelClassName.viewModelClassName(), passed through
   * checkNotNull.
   */
  public static String viewModelClassName() {
    return Preconditions2.checkNotNull(DailyFiveViewModelClassName.viewModelClassName());
  }
}
