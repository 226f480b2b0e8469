package unnamed;

import com.peltador.android.fragment.fullscreen.FullScreenSlideshowFragment;
import com.peltador.android.fragment.fullscreen.SlideShowEventPageSender;

/**
 * Hilt's members injector of {@link FullScreenSlideshowFragment}: one static setter a field, as the fragment component calls it.
 */
public final class FullScreenSlideshowFragmentInjector {
    private FullScreenSlideshowFragmentInjector() {}

    public static void injectFeatureFlags(FullScreenSlideshowFragment instance, FeatureFlags featureFlags) {
        instance.featureFlags = featureFlags;
    }

    public static void injectSlideShowEventPageSender(FullScreenSlideshowFragment instance, SlideShowEventPageSender slideShowEventPageSender) {
        instance.slideShowEventPageSender = slideShowEventPageSender;
    }
}
