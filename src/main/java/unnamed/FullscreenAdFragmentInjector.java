/*
 * Stores Dagger Lazy handles in a FullscreenAdFragment's fields, so the sharing manager and the ad
 * are built only when the fragment first calls get on them.
 */
package unnamed;

import dagger.Lazy;
import dagger.MembersInjector;
import com.peltador.android.fragment.fullscreen.FullscreenAdFragment;

public abstract class FullscreenAdFragmentInjector implements MembersInjector {
    public static void injectSharingManager(FullscreenAdFragment fullscreenAdFragment, Lazy sharingManager) {
        fullscreenAdFragment.sharingManager = sharingManager;
    }

    public static void injectFullscreenAdLazy(FullscreenAdFragment fullscreenAdFragment, Lazy fullscreenAd) {
        fullscreenAdFragment.fullscreenAd = fullscreenAd;
    }
}
