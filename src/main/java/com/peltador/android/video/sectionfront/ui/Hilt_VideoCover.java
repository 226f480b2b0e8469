/*
 * Gives the video cover its injected members through a view component manager that is built on
 * first request and then reused. Injection runs at most once per instance, guarded by the injected
 * flag, and is skipped in the layout editor. The manager is built without fragment bindings, so
 * only bindings reachable from the view's context are available.
 */
package com.peltador.android.video.sectionfront.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.VideoCoverInjector;

/**
 * Hilt base of {@link VideoCover}: the constructor injects the view before the subclass's
 * constructor body runs.
 */
public abstract class Hilt_VideoCover extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;
  private boolean injected;

  Hilt_VideoCover(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The layout editor has no Hilt component, so the view is drawn there without its members.
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * generatedComponent and inject both reach the component through here, so they share one
   * manager.
   */
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * A subclass may override this to supply a different manager; false here means no fragment
   * bindings.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  protected void inject() {
    // The unchecked cast assumes this instance is a VideoCover.
    if (!injected) {
      injected = true;
      ((VideoCoverInjector) generatedComponent()).injectVideoCover(UnsafeCasts.<VideoCover>unsafeCast(this));
    }
  }
}
