/*
 * Makes a RecyclerView able to receive injected fields. Every constructor triggers injection once
 * the superclass is set up, except when the view is shown in an editing tool. Injection goes
 * through a component manager that is created lazily on first use.
 */
package com.peltador.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_BookRecyclerView extends RecyclerView implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  private boolean injected = false;

  public Hilt_BookRecyclerView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_BookRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_BookRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
    // Created on first request and reused afterwards, so every call to generatedComponent goes
    // through one manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs. A second call does nothing, even when the
      // earlier injection failed with an exception.
      injected = true;
      ((BookRecyclerView_GeneratedInjector) this.generatedComponent()).injectBookRecyclerView((BookRecyclerView) UnsafeCasts.unsafeCast(this));
    }
  }
}
