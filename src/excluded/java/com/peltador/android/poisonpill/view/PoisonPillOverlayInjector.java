/*
 * The injection entry point: the overlay fragment base casts its component to this type and passes
 * in the concrete view.
 */
package com.peltador.android.poisonpill.view;

public interface PoisonPillOverlayInjector {
  void inject(PoisonPillOverlayViewImpl fragment);
}
