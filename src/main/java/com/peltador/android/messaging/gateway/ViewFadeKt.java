package com.peltador.android.messaging.gateway;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ViewFadeKt {
  /**
   * Fade view from current alpha to an [endAlpha] value
   */
  public static final void fadeView(View $this$fadeView, float endAlpha,
      Function0<Unit> onEnd) {
    fadeViewInternal($this$fadeView, endAlpha, onEnd);
  }

  /**
   * The fade always lasts 200 ms. For example, an endAlpha of 0f fades the view to fully
   * transparent.
   */
  static final void fadeViewInternal(View $this$fadeViewInternal, final float endAlpha,
      final Function0<Unit> onEnd) {
    $this$fadeViewInternal.animate()
        .alpha(endAlpha)
        .setDuration(200L)
        .withEndAction(new Runnable() {
          @Override
          public final void run() {
            // A null onEnd means the fade ends with no callback.
            if (onEnd != null) {
              Unit result = onEnd.invoke();
            }
          }
        });
  }

  // Drops the end callback when its bit is set in the mask.
  static void fadeViewInternalWithDefaults(View $this$fadeViewInternal, float endAlpha,
      Function0<Unit> onEnd, int mask, Object handler) {
    // Mask bit 2 forces a null onEnd. The handler is ignored.
    fadeViewInternal($this$fadeViewInternal, endAlpha, (mask & 2) != 0 ? null : onEnd);
  }
}
