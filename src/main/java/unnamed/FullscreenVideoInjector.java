/*
 * Single-method interface that receives a FullscreenVideoActivity through inject.
 */
package unnamed;

import com.peltador.android.media.audio.ui.fullscreen.FullscreenVideoActivity;

public interface FullscreenVideoInjector {
    void inject(FullscreenVideoActivity activity);
}
