/*
 * Creates WidgetFeatureAvailability, which takes no dependencies. create() returns one shared
 * factory, and get() still builds a new object on each call.
 */
package com.peltador.android.widget.domain;

import dagger.internal.Factory;

public final class WidgetFeatureAvailability_Factory implements Factory<WidgetFeatureAvailability> {
  @Override
  public WidgetFeatureAvailability get() {
    return newInstance();
  }

  public static WidgetFeatureAvailability_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetFeatureAvailability newInstance() {
    return new WidgetFeatureAvailability();
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE. Class initialization makes
   * that one-time construction thread-safe without locking.
   */
  public static final class InstanceHolder {
    static final WidgetFeatureAvailability_Factory INSTANCE = new WidgetFeatureAvailability_Factory();

    private InstanceHolder() {
    }
  }
}
