/*
 * Component contract whose single method injects a FullscreenAdFragment's fields.
 */
package com.peltador.android.fragment.fullscreen;

public interface AdFragmentComponent  {
  void injectFullscreenAdBinding(FullscreenAdFragment fullscreenAdFragment);
}
