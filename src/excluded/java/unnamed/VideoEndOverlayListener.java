/*
 * Has one abstract method, so a lambda or method reference can implement it.
 */
package unnamed;

import com.peltador.android.video.sectionfront.ui.VideoEndOverlay;

/**
 * Receives a {@link VideoEndOverlay}.
 */
public interface VideoEndOverlayListener {
    void onVideoEndOverlay(VideoEndOverlay overlay);
}
