/*
 * Base LinearLayout that has Hilt inject the VrEndStateOverlayView subclass while it is being
 * constructed. Both constructors call inject(), which gets the generated component through a
 * lazily built ViewComponentManager, casts it to VrEndStateOverlayViewInjector and injects this
 * view. The injected flag limits injection to one run per instance.
 */
package com.peltador.android.media.vrvideo.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class HiltVrEndStateOverlayBase extends LinearLayout implements GeneratedComponentManagerHolder
{
  private ViewComponentManager componentManager;
  private boolean injected;

  HiltVrEndStateOverlayBase(Context context, AttributeSet attributeSet)
  {
    super(context, attributeSet);
    inject();
  }

  HiltVrEndStateOverlayBase(Context context, AttributeSet attributeSet, int defStyle)
  {
    super(context, attributeSet, defStyle);
    inject();
  }

  public final ViewComponentManager componentManager()
  {
    // Built on first use and then kept, so every later call returns the same manager.
    if (componentManager == null)
      componentManager = createComponentManager();
    return componentManager;
  }

  protected ViewComponentManager createComponentManager()
  {
    return new ViewComponentManager(this, false);
  }

  protected void inject()
  {
    if (!injected)
    {
      // Set before injecting, so any later inject() call returns without injecting again.
      injected = true;
      ((VrEndStateOverlayViewInjector)generatedComponent()).inject((VrEndStateOverlayView)UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent()
  {
    return componentManager().generatedComponent();
  }
}
