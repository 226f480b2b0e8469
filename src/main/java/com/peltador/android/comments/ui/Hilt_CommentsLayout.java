/*
 * Base class for CommentsLayout that injects dependencies from within each of its four FrameLayout
 * constructors. inject() lazily obtains a ViewComponentManager, casts its component to
 * CommentsLayout_GeneratedInjector and injects this view. A flag stops the injection from running
 * twice. Because injection happens inside the super constructor, the subclass's fields are filled
 * before its own field initializers run.
 */
package com.peltador.android.comments.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_CommentsLayout extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Set on the first inject() call and never cleared, so an instance is injected at most once.
   */
  private boolean injected = false;

  Hilt_CommentsLayout(Context context) {
    super(context);
    inject();
  }

  Hilt_CommentsLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_CommentsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * The four-argument FrameLayout constructor exists only from API 21.
   */
  @TargetApi(21)
  Hilt_CommentsLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return componentManager_2();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  /**
   * Lazily created and cached, so every call on one view returns the same manager.
   */
  public final ViewComponentManager componentManager_2() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * The flag flips before the injection runs, so an exception during injection is not retried by a
   * later call.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      CommentsLayout_GeneratedInjector injector = (CommentsLayout_GeneratedInjector) generatedComponent();
      injector.injectCommentsLayout((CommentsLayout) UnsafeCasts.unsafeCast(this));
    }
  }
}
