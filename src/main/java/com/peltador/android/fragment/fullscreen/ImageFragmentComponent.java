/*
 * Component contract whose one method injects a FullScreenImageFragment's fields.
 */
package com.peltador.android.fragment.fullscreen;

public interface ImageFragmentComponent  {
  void injectFullScreenImageFragment(FullScreenImageFragment fullScreenImageFragment);
}
