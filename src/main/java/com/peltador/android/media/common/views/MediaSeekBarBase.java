/*
 * Base seek bar that injects MediaSeekBar through its Hilt view component during construction.
 * Each constructor runs the AppCompatSeekBar constructor and then inject. inject casts the
 * component to MediaSeekBarInjector and this view to MediaSeekBar. Because componentManager
 * creates its manager lazily, the first inject call is what builds it.
 */
package com.peltador.android.media.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class MediaSeekBarBase extends AppCompatSeekBar implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  MediaSeekBarBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  MediaSeekBarBase(Context context, AttributeSet attrs, int defStyleAttr) {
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
    // false sets the view up without fragment bindings, so the component is taken from the
    // activity's component.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Injects the seek bar only once, whichever constructor ran.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MediaSeekBarInjector) generatedComponent()).injectMediaSeekBar((MediaSeekBar) UnsafeCasts.unsafeCast(this));
    }
  }
}
