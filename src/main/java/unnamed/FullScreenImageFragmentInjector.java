package unnamed;

import com.peltador.android.fragment.fullscreen.FullScreenImageFragment;
import com.peltador.android.video.FullscreenToolsController;
import dagger.Lazy;

/**
 * Hilt's members injector of {@link FullScreenImageFragment}: one static setter a field, as the fragment component calls them.
 */
public final class FullScreenImageFragmentInjector {
    private FullScreenImageFragmentInjector() {}

    public static void injectFullscreenAdLazy(FullScreenImageFragment instance, Lazy<?> fullscreenAd) {
        instance.fullscreenAd = fullscreenAd;
    }

    public static void injectFullscreenToolsController(FullScreenImageFragment instance, FullscreenToolsController toolsController) {
        instance.toolsController = toolsController;
    }

    public static void injectNavigationFactory(FullScreenImageFragment instance, Object navigationFactory) {
        instance.navigationFactory = navigationFactory;
    }
}
