/*
 * Gives a ConstraintLayout-based dock view a lazily built Hilt ViewComponentManager and injects
 * the view's fields from both constructors. Because of this, the fields are set before any
 * subclass constructor body runs.
 */
package com.peltador.android.messaging.dock;

import android.content.Context;
import com.peltador.android.messaging.DockView;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class DockViewBase extends ConstraintLayout implements
  GeneratedComponentManagerHolder {
  private ViewComponentManager componentManagerField;

  private boolean injected;

  DockViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  DockViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  public final ViewComponentManager componentManager() {
    if (componentManagerField == null) {
      componentManagerField = createComponentManager();
    }
    return componentManagerField;
  }

  /**
   * Overridable; componentManager calls it only on first use and caches the result.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Runs inside the super constructor, so a subclass field initializer on an injected field would
   * overwrite the injected value. The injected flag makes later calls no-ops. The cast throws
   * ClassCastException for a subclass that is not a DockView.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DockViewInjector) generatedComponent()).inject((DockView) UnsafeCasts.unsafeCast(this));
    }
  }
}
