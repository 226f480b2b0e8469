/*
 * Base view for the dock that, when built outside layout-editor preview, gets a generated
 * component through a lazily created ComponentManager and uses it to inject the concrete DockView.
 * All four constructors take the same path: the ConstraintLayout super constructor, then inject().
 * componentManager and generatedComponent both go through getComponentManager, so they share one
 * manager.
 */
package com.peltador.android.messaging.dock;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ComponentManager;
import unnamed.GeneratedComponentHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DockView extends ConstraintLayout implements GeneratedComponentHolder {
  private ComponentManager componentManager;
  private boolean injected;

  public Hilt_DockView(Context context) {
    super(context);
    // isInEditMode is true in layout-editor previews, so injection is skipped there and the view
    // can still render.
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_DockView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_DockView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_DockView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public ComponentManager createComponentManager() {
    return new ComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /** Injects this view's dependencies, at most once. */
  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so any later call does nothing, even one made
      // while injecting or after the injector throws.
      injected = true;
      ((DockView_GeneratedInjector) generatedComponent()).injectDockView((DockView) UnsafeCasts.unsafeCast(this));
    }
  }

  public final ComponentManager getComponentManager() {
    // The manager is built on the first call and the same instance is returned from then on.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }
}
