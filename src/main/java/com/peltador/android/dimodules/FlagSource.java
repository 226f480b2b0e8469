/*
 * Lets callers ask an implementation whether its flag is on through one boolean query.
 */
package com.peltador.android.dimodules;

public interface FlagSource {
  boolean isEnabled();
}
