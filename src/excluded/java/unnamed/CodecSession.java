/*
 * Bundles what one codec setup needs: codec info, a MediaFormat, a FormatInfo, an optional output
 * Surface and MediaOptions, each final and set once. Two factories cover two cases: one has no
 * surface but keeps the options, the other has a surface and leaves the options null.
 */
package unnamed;

import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

public final class CodecSession {
    public final CodecInfo2 codecConfig;
    public final MediaFormat format;
    public final FormatInfo callback;
    public final Surface surface;
    public final MediaCrypto crypto = null;
    public final MediaOptions options;

    public CodecSession(CodecInfo2 codecInfo2, MediaFormat mediaFormat, FormatInfo formatInfo, Surface surface, MediaCrypto mediaCrypto, MediaOptions mediaOptions) {
        this.codecConfig = codecInfo2;
        this.format = mediaFormat;
        this.callback = formatInfo;
        this.surface = surface;
        this.options = mediaOptions;
    }

    /**
     * The surface is null here, so this session has no output Surface.
     */
    public static CodecSession createWithoutSurface(CodecInfo2 codecInfo2, MediaFormat mediaFormat, FormatInfo formatInfo, MediaCrypto mediaCrypto, MediaOptions mediaOptions) {
        return new CodecSession(codecInfo2, mediaFormat, formatInfo, null, null, mediaOptions);
    }

    /**
     * The options stay null for a session built with a surface.
     */
    public static CodecSession createWithSurface(CodecInfo2 codecInfo2, MediaFormat mediaFormat, FormatInfo formatInfo, Surface surface, MediaCrypto mediaCrypto) {
        return new CodecSession(codecInfo2, mediaFormat, formatInfo, surface, null, null);
    }
}
