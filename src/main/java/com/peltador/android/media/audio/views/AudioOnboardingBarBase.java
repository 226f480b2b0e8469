/*
 * Base view that gives AudioOnboardingBar its Hilt view component and injects its fields during
 * construction. Both constructors call inject right after the RelativeLayout constructor.
 * componentManager builds its manager on first use, so that first inject call is what creates it.
 */
package com.peltador.android.media.audio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class AudioOnboardingBarBase extends RelativeLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  AudioOnboardingBarBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  AudioOnboardingBarBase(Context context, AttributeSet attrs, int defStyleAttr) {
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
    // false means the view has no fragment bindings, so its component is built from the activity's
    // component instead of a fragment's.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Injects the onboarding bar only once, whichever constructor ran.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AudioOnboardingBarComponent) generatedComponent()).injectOnboardingBar((AudioOnboardingBar) UnsafeCasts.unsafeCast(this));
    }
  }
}
