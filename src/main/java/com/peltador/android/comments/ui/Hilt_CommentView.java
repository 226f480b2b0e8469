/*
 * Base class for CommentView that performs dependency injection from within each of its four
 * constructors. Each constructor calls the ConstraintLayout super constructor and then inject().
 * inject() lazily creates a ViewComponentManager for this view and casts its component to
 * CommentView_GeneratedInjector. A flag makes sure the injection runs at most once per instance.
 */
package com.peltador.android.comments.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CommentView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  /**
   * Guards against injecting a second time if inject() is called again, for example by a subclass.
   */
  private boolean injected = false;

  Hilt_CommentView(Context context) {
    super(context);
    inject();
  }

  Hilt_CommentView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  /**
   * The four-argument super constructor exists only from API 21, so this overload is marked for
   * that level.
   */
  @TargetApi(21)
  Hilt_CommentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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

  /**
   * The false argument is passed to ViewComponentManager unchanged. Subclasses can override this
   * method to supply a different manager.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  /**
   * Builds the manager on first use and returns the same one afterwards. It is not synchronized,
   * so it assumes access from a single thread.
   */
  public final ViewComponentManager componentManager_2() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * The flag is set before the cast and the injection call. If the injection throws, a later call
   * will not retry it.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      CommentView_GeneratedInjector injector = (CommentView_GeneratedInjector) generatedComponent();
      injector.injectCommentView((CommentView) UnsafeCasts.unsafeCast(this));
    }
  }
}
