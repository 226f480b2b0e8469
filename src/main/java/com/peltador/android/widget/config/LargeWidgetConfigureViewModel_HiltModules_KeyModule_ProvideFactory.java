/*
 * Supplies the KeyModule flag as a boxed Boolean through one shared factory instance.
 */
package com.peltador.android.widget.config;

import dagger.internal.Factory;

public final class LargeWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LargeWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only on first access, so the JVM creates the single instance
    // lazily and exactly once, without locks.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LargeWidgetConfigureViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LargeWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LargeWidgetConfigureViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
