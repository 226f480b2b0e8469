/*
 * Keeps a set of MediaCodec instances registered with an Android LoudnessCodecController for one
 * audio session. Every loudness update Bundle from the controller passes through a
 * LoudnessListener that may rewrite it. Codecs can be added before any controller exists. reset
 * then creates the controller, registers every stored codec and drops any codec the controller
 * refuses. removeCodec unregisters only codecs that are in the set, and release clears the set and
 * closes the controller.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Iterator;

public final class LoudnessCodecManager {

    public final LoudnessListener listener;

    public final HashSet activeCodecs = new HashSet<>();

    public LoudnessCodecController controller;

    public interface LoudnessListener {

        Bundle transform(Bundle bundle);

        /**
         * Default listener that hands back the bundle unchanged.
         */
        LoudnessListener IDENTITY = bundle -> bundle;
    }

    public LoudnessCodecManager() {
        this(LoudnessListener.IDENTITY);
    }

    public LoudnessCodecManager(LoudnessListener listener) {
        this.listener = listener;
    }

    /**
     * Closes any previous controller first, so at most one controller is open for this manager.
     */
    public void reset(int audioSessionId) {
        if (this.controller != null) {
            this.controller.close();
            this.controller = null;
        }
        this.controller = LoudnessCodecController.create(audioSessionId, com.google.common.util.concurrent.a.a(), new LoudnessCodecController.OnLoudnessCodecUpdateListener() {
            public Bundle onLoudnessCodecUpdate(MediaCodec mc, Bundle bundle) {
                return listener.transform(bundle);
            }
        });
        Iterator iterator = this.activeCodecs.iterator();
        while (iterator.hasNext()) {
            // Codecs the new controller refuses are removed, so the set mirrors what is actually
            // registered.
            if (!this.controller.addMediaCodec((MediaCodec) iterator.next())) {
                iterator.remove();
            }
        }
    }

    public void addCodec(MediaCodec mediaCodec) {
        if (this.controller != null) {
            // If a controller exists and refuses the codec, the codec is not tracked. Without a
            // controller, the codec is stored for the next reset.
            if (!this.controller.addMediaCodec(mediaCodec)) {
                return;
            }
        }
        boolean added = this.activeCodecs.add(mediaCodec);
        // A codec that is already in the set makes added false, and that false is passed to
        // Assertions2.check.
        Assertions2.check(added);
    }

    public void removeCodec(MediaCodec mediaCodec) {
        // Only a codec that was tracked is unregistered from the controller.
        if (this.activeCodecs.remove(mediaCodec)
                && this.controller != null){
            this.controller.removeMediaCodec(mediaCodec);
        }
    }

    public void release() {
        this.activeCodecs.clear();
        if (this.controller!= null) {
            this.controller.close();
        }
    }
}
