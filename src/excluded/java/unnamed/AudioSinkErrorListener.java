/*
 * Handles audio sink errors by logging each one under the MediaCodecAudioRenderer tag and then
 * passing the same exception to the renderer's event dispatcher; the renderer must be non-null at
 * construction.
 */
package unnamed;

import androidx.media3.common.util.Log;

import java.util.Objects;

public final class AudioSinkErrorListener implements AudioSinkListener2
{
    public final AudioRenderer2 renderer;
    
    public AudioSinkErrorListener(final AudioRenderer2 renderer, final byte[] array) {
        this.renderer = Objects.requireNonNull(renderer);
    }
    
    @Override
    public final void onAudioSinkError(final Exception ex) {
        Log.e("MediaCodecAudioRenderer", "Audio sink error", ex);
        this.renderer.getEventDispatcher().audioSinkError(ex);
    }
}
