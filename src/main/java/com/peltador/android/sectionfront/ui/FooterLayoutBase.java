/*
 * Gives FooterView its Hilt field injection while the RelativeLayout is constructed. Both
 * constructors call inject(), which obtains the generated component through a lazily created
 * ViewComponentManager, casts it to FooterInjector and hands it this view cast to FooterView. The
 * injected flag ensures this happens at most once per view.
 */
package com.peltador.android.sectionfront.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * This class helps Hilt to inject Footer view.
 */
abstract class FooterLayoutBase extends RelativeLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager manager;
  private boolean injected = false;

  FooterLayoutBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Called from the super constructor, before FooterView's field initializers, so injected
    // fields there must not have initializers.
    inject();
  }

  FooterLayoutBase(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  public final ViewComponentManager componentManager() {
    // Created on the first call and reused afterwards.
    if (manager == null) {
      manager = createComponentManager();
    }
    return manager;
  }

  /**
   * @return The {@link ViewComponentManager} used to create the {@link #generatedComponent()}.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // Marked before the injector runs, so later inject() calls are no-ops.
      injected = true;
      ((FooterInjector) generatedComponent()).injectFooter((FooterView) UnsafeCasts.unsafeCast(this));
    }
  }
}
