/*
 * Returns a constant fully qualified class name string, the same on every call.
 */
package com.peltador.android.fragment;

public final class AssetViewModelName {
  public static String get() {
    return "com.peltador.android.fragment.AssetViewModel";
  }
}
