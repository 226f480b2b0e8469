package com.peltador.android.dailyfive.channelsui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the current viewModel class name as a string.
 */
public final class ChannelsViewModelClassNameProvider implements Factory<String> {
  /**
   * Returns the same literal as ChannelsViewModelClassName.viewModelClassName(), passed through
   * checkNotNull.
   */
  public static String viewModelClassName() {
    return Preconditions.checkNotNull(ChannelsViewModelClassName.viewModelClassName());
  }

  @Override
  public String get() {
    return viewModelClassName();
  }
}
