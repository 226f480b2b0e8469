/*
 * Base FrameLayout that injects SfAudioControl through its Hilt view component as soon as the view
 * is built. In both constructors inject runs after the super constructor. It casts the component
 * to SfAudioControlInjector and hands over this view as an SfAudioControl. componentManager
 * creates the manager on the first call and returns the same one afterwards.
 */
package com.peltador.android.media.audio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class SfAudioControlLayoutBase extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  SfAudioControlLayoutBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  SfAudioControlLayoutBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    int i = 3 & 0;
    // false builds the component without fragment bindings, from the activity's component.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Injects the audio control only once, whichever constructor ran.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SfAudioControlInjector) generatedComponent()).injectSfAudioControl((SfAudioControl) UnsafeCasts.unsafeCast(this));
    }
  }
}
