/*
 * Declares injectFragment, which takes a FullScreenSlideshowFragment and returns nothing.
 */
package unnamed;

import com.peltador.android.fragment.fullscreen.FullScreenSlideshowFragment;

public interface SlideshowFragmentInjector {
    void injectFragment(FullScreenSlideshowFragment fullScreenSlideshowFragment);
}
