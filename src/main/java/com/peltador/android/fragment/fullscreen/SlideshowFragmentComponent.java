/*
 * Component contract; injectSlideshowBinding injects a FullScreenSlideshowFragment and returns
 * nothing.
 */
package com.peltador.android.fragment.fullscreen;

public interface SlideshowFragmentComponent  {
  void injectSlideshowBinding(FullScreenSlideshowFragment fullScreenSlideshowFragment);
}
