package com.peltador.android.dailyfive.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the current viewModel class name as a string.
 */
public final class DailyFiveViewModelClassNameProvider implements Factory<String> {
  /**
   * Returns the same literal as DailyFiveViewModelClassName.viewModelClassName(), passed through
   * checkNotNull.
   */
  public static String viewModelClassName() {
    return Preconditions.checkNotNull(DailyFiveViewModelClassName.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelClassName();
  }
}
