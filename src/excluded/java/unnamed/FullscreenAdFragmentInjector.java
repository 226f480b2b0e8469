package unnamed;

import dagger.Lazy;
import com.peltador.android.fragment.fullscreen.FullscreenAdFragment;

public abstract class FullscreenAdFragmentInjector implements Injector {
    /**
     * Writes the field directly, so it must stay visible to this class.
     */
    public static void injectSharingManager(FullscreenAdFragment fullscreenAdFragment, Lazy sharingManager) {
        fullscreenAdFragment.sharingManager = sharingManager;
    }
}
