/*
 * Gives VideoEndOverlay its Hilt field injection while the ConstraintLayout is constructed. Both
 * constructors call inject(), which takes the generated component from a lazily created
 * ViewComponentManager, casts it to VideoEndOverlayInjector and passes this view cast to
 * VideoEndOverlay. The component must implement that interface, and the injected flag keeps
 * injection to a single run per instance.
 */
package com.peltador.android.sectionfront.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * This class helps Hilt to inject VideoEndOverlay view.
 */
public abstract class VideoEndOverlayBase extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager manager;
  private boolean injected = false;

  VideoEndOverlayBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs before VideoEndOverlay's own field initializers, which would overwrite any injected
    // field that has one.
    inject();
  }

  VideoEndOverlayBase(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    inject();
  }

  public final ViewComponentManager componentManager() {
    // Created once on first use and kept for every later call.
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
      // Set before injecting, so repeat calls skip it.
      injected = true;
      ((VideoEndOverlayInjector) generatedComponent())
          .injectVideoEndOverlayView((VideoEndOverlay) UnsafeCasts.unsafeCast(this));
    }
  }
}
