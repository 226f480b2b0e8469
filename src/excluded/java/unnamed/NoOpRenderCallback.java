/*
 * Shared RenderCallback whose onFormatChanged ignores all its arguments, so passing NO_OP_INSTANCE
 * makes format changes have no effect.
 */
package unnamed;

import android.media.MediaFormat;

public final class NoOpRenderCallback implements RenderCallback {
    public static final NoOpRenderCallback NO_OP_INSTANCE = new NoOpRenderCallback();

    @Override
    public final void onFormatChanged(long presentationTimeUs, long positionUs, FormatInfo format, MediaFormat mediaFormat) {
    }
}
