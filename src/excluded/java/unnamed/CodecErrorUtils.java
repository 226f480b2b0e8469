package unnamed;

import android.os.Build;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;

import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public abstract class CodecErrorUtils {
    /**
     * Returns the codec info carried by the cause of an ExoPlaybackException, or null when there
     * is no such cause or the lookup throws.
     */
    public static final MediaCodecInfo getCodecInfo(PlaybackException playbackException) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Throwable cause = null;
            if (playbackException instanceof ExoPlaybackException) {
                cause = playbackException.getCause();
            }
            // Only these two cause types carry codec info. Any other cause, including null, gives
            // null.
            result = Result.b(!(cause instanceof MediaCodecRenderer.DecoderInitializationException) ? !(cause instanceof MediaCodecDecoderException) ? null : ((MediaCodecDecoderException) cause).codecInfo : ((MediaCodecRenderer.DecoderInitializationException) cause).codecInfo);
        } catch (Throwable error) {
            Result.Companion companion2 = Result.Companion;
            result = Result.b(ResultKt.createFailure(error));
        }
        return (MediaCodecInfo) (Result.g(result) ? null : result);
    }

    public static final boolean isHlsUrl(String url) {
        return kotlin.text.f.H(url, ".m3u8", true);
    }

    /**
     * Returns null when no codec info is available. Otherwise it returns a flat map of string
     * values for error reporting.
     */
    public static final Map<String, String> buildCodecDetails(PlaybackException playbackException, String videoUrl) {
        Map<String, String> map;
        MediaCodecInfo codecInfo = getCodecInfo(playbackException);
        if (codecInfo == null) {
            map = null;
        } else {
            String mimeType = codecInfo.mimeType;
            // The decoder-type checks run in the order written, so the first match wins, and
            // "Unknown" is used when none match. The boolean flags become "true" or "false".
            // device-model comes from the device, not the codec.
            map = kotlin.collections.g.n(Pairs.of("video-url", videoUrl), Pairs.of("codec-mime-type", codecInfo.codecMimeType), Pairs.of("mime-type", codecInfo.mimeType), Pairs.of("hardware", String.valueOf(codecInfo.hardwareAccelerated)), Pairs.of("software-only", String.valueOf(codecInfo.softwareOnly)), Pairs.of("media-codec-name", codecInfo.name), Pairs.of("decoder-type", StringsKt.c0(mimeType, "avc", true) ? "H.264" : StringsKt.c0(mimeType, "hevc", true) ? "H.265" : StringsKt.c0(mimeType, "vp9", true) ? "VP9" : StringsKt.c0(mimeType, "vp8", true) ? "VP8" : StringsKt.c0(mimeType, "av01", true) ? "AV1" : StringsKt.c0(mimeType, "mpeg2", true) ? "MPEG-2" : StringsKt.c0(mimeType, "mp4v", true) ? "MPEG-4" : StringsKt.c0(mimeType, "theora", true) ? "Theora" : StringsKt.c0(mimeType, "h263", true) ? "H.263" : StringsKt.c0(mimeType, "dolby", true) ? "Dolby Vision" : "Unknown"), Pairs.of("device-model", Build.MODEL), Pairs.of("is-vendor", String.valueOf(codecInfo.vendor)));
        }
        return map;
    }
}
