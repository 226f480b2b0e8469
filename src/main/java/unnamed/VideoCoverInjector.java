package unnamed;

import com.peltador.android.video.sectionfront.ui.VideoCover;

/**
 * Hilt's injector of {@link VideoCover}: the view component implements {@link #injectVideoCover},
 * which sets the cover's image loader through {@link #injectCoverLoader}.
 */
public interface VideoCoverInjector {
    /** Injects the cover (the graph's form: the view component's injectVideoCover). */
    void injectVideoCover(VideoCover videoCover);

    static void injectCoverLoader(VideoCover instance, CoverLoader coverLoader) {
        instance.coverLoader = coverLoader;
    }
}
