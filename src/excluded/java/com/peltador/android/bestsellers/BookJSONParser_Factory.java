/*
 * Dagger factory enum whose single INSTANCE builds a new BookJSONParser on each get call.
 */
package com.peltador.android.bestsellers;

import dagger.internal.Factory;

public enum BookJSONParser_Factory implements Factory<BookJSONParser> {
  INSTANCE;

  @Override
  public BookJSONParser get() {
    return createParser();
  }

  public BookJSONParser createParser() {
    return new BookJSONParser();
  }

  public static Factory<BookJSONParser> create() {
    return INSTANCE;
  }
}
