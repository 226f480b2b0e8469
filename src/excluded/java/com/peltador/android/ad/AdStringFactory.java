package com.peltador.android.ad;

import dagger.internal.Factory;
import unnamed.Preconditions2;

public final class AdStringFactory implements Factory<String> {
  /**
   * Provides the String from AdModule.generateUuid, passed through checkNotNull.
   */
  public static String createAdString() {
    return Preconditions2.checkNotNull(AdModule.INSTANCE.generateUuid());
  }
}
