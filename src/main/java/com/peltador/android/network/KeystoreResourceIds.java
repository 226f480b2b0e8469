/*
 * Holds a single integer resource identifier, for the keystore resource, as a compile-time
 * constant.
 */
package com.peltador.android.network;

public final class KeystoreResourceIds {
  public static final int keystore = 2131820557;
}
