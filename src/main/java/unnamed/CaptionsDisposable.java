/*
 * Undoes a caption listener registration when its composition effect ends, removing the stored
 * listener from the stored CaptioningManager. A null manager, as happens when the system service
 * was unavailable, makes dispose do nothing.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import android.view.accessibility.CaptioningManager;

public final class CaptionsDisposable implements DisposableEffectResult {
    public final CaptioningManager manager;
    public final CaptionsChangeListener listener;

    public CaptionsDisposable(CaptioningManager captioningManager, CaptionsChangeListener captionsChangeListener) {
        this.manager = captioningManager;
        this.listener = captionsChangeListener;
    }

    @Override
    public void dispose() {
        CaptioningManager captioningManager = this.manager;
        if (captioningManager != null) {
            captioningManager.removeCaptioningChangeListener(this.listener);
        }
    }
}
