/*
 * Singleton of fixed fallbacks: getNullString always returns null and isDisabled always returns
 * false.
 */
package com.peltador.android.dimodules;

public final class NullDefaults {

  public static final NullDefaults INSTANCE = new NullDefaults();

  /**
   * Private, so INSTANCE is the only object of this class.
   */
  private NullDefaults() {
  }

  public final String getNullString() {
    return null;
  }

  public final boolean isDisabled() {
    return false;
  }
}
