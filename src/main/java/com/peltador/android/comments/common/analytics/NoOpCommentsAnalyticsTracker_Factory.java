/*
 * Makes NoOpCommentsAnalyticsTracker objects, which take no dependencies.
 */
package com.peltador.android.comments.common.analytics;

import dagger.internal.Factory;


public final class NoOpCommentsAnalyticsTracker_Factory implements Factory {
  @Override
  public NoOpCommentsAnalyticsTracker get() {
    return newInstance();
  }

  public static NoOpCommentsAnalyticsTracker_Factory create() {
    // Every create call returns one shared factory, built when InstanceHolder is first loaded; get
    // still makes a new tracker on each call.
    return InstanceHolder.INSTANCE;
  }

  public static NoOpCommentsAnalyticsTracker newInstance() {
    return new NoOpCommentsAnalyticsTracker();
  }

  public static final class InstanceHolder {
    static final NoOpCommentsAnalyticsTracker_Factory INSTANCE = new NoOpCommentsAnalyticsTracker_Factory();

    private InstanceHolder() {
    }
  }
}
