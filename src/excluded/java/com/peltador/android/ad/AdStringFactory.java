package com.peltador.android.ad;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class AdStringFactory implements Factory2<String> {
  /**
   * Provides the String from AdModule.generateUuid, passed through checkNotNull.
   */
  public static String createAdString() {
    return Preconditions.checkNotNull(AdModule.INSTANCE.generateUuid());
  }
}
