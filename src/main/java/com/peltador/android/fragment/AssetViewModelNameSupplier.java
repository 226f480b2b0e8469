/*
 * Dagger factory for that class-name string: get delegates to provide, which null-checks
 * AssetViewModelName.get() before returning it.
 */
package com.peltador.android.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetViewModelNameSupplier implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNull(AssetViewModelName.get());
  }
}
