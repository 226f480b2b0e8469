/*
 * Base view that gives AudioLayoutFooter its Hilt view component and fills its fields as the view
 * is built. Each constructor runs the RelativeLayout constructor and then inject. The component
 * manager is only created on first use, so the first inject call is what creates it.
 */
package com.peltador.android.media.audio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class AudioLayoutFooterBase extends RelativeLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  AudioLayoutFooterBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  AudioLayoutFooterBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    // Passing false sets up the view without fragment bindings, so its component comes from the
    // activity's component rather than a fragment's.
    return new ViewComponentManager(this, false);
  }

  // Injects the footer only once, whichever constructor ran.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AudioLayoutFooterComponent) generatedComponent()).injectFooter((AudioLayoutFooter) UnsafeCasts.unsafeCast(this));
    }
  }
}
