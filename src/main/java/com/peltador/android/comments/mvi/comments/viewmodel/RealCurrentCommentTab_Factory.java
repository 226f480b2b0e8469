/*
 * Supplies RealCurrentCommentTab objects, which need no dependencies, so one shared factory
 * instance is enough.
 */
package com.peltador.android.comments.mvi.comments.viewmodel;

import dagger.internal.Factory;

public final class RealCurrentCommentTab_Factory implements Factory {
  @Override
  public RealCurrentCommentTab get() {
    return newInstance();
  }

  public static RealCurrentCommentTab_Factory create() {
    // Returns the same holder instance on every call, created when InstanceHolder is first
    // accessed; get still builds a new object each time.
    return InstanceHolder.INSTANCE;
  }

  public static RealCurrentCommentTab newInstance() {
    return new RealCurrentCommentTab();
  }

  public static final class InstanceHolder {
    static final RealCurrentCommentTab_Factory INSTANCE = new RealCurrentCommentTab_Factory();

    private InstanceHolder() {
    }
  }
}
