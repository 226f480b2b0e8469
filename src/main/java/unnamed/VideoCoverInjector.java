package unnamed;

import com.peltador.android.video.sectionfront.ui.VideoCover;

/**
 * Hilt's injector of {@link VideoCover}: the view component implements {@link #injectVideoCover},
 * which sets the cover's image loader through {@link #injectCoverLoader}.
 */
public interface VideoCoverInjector {
    /** Injects the cover and gives it back (the graph's form). */
    VideoCover injectVideoCover(VideoCover videoCover);

    static void injectCoverLoader(VideoCover instance, CoverLoader coverLoader) {
        instance.coverLoader = coverLoader;
    }
}
