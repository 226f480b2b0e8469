/*
 * Component contract that injects a FullScreenVideoFragment and returns a FullScreenVideoFragment.
 */
package com.peltador.android.fragment.fullscreen;

public interface VideoFragmentComponent  {
  FullScreenVideoFragment injectFullScreenVideoFragment(FullScreenVideoFragment fullScreenVideoFragment);
}
