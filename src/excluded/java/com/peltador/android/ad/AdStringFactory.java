package com.peltador.android.ad;

import unnamed.Factory2;
import unnamed.Preconditions2;

public final class AdStringFactory implements Factory2<String> {
  /**
   * Provides the String from AdModule.generateUuid, passed through checkNotNull.
   */
  public static String createAdString() {
    return Preconditions2.checkNotNull(AdModule.INSTANCE.generateUuid());
  }
}
