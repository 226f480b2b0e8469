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
            result = (!(cause instanceof MediaCodecRenderer.DecoderInitializationException) ? !(cause instanceof MediaCodecDecoderException) ? null : ((MediaCodecDecoderException) cause).codecInfo : ((MediaCodecRenderer.DecoderInitializationException) cause).codecInfo);
        } catch (Throwable error) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(error);
        }
        return result instanceof MediaCodecInfo ? (MediaCodecInfo) result : null;
    }

    public static final boolean isHlsUrl(String url) {
        return StringsKt.endsWith(url, ".m3u8", true);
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
            map = kotlin.collections.MapsKt.mapOf(kotlin.TuplesKt.to("video-url", videoUrl), kotlin.TuplesKt.to("codec-mime-type", codecInfo.codecMimeType), kotlin.TuplesKt.to("mime-type", codecInfo.mimeType), kotlin.TuplesKt.to("hardware", String.valueOf(codecInfo.hardwareAccelerated)), kotlin.TuplesKt.to("software-only", String.valueOf(codecInfo.softwareOnly)), kotlin.TuplesKt.to("media-codec-name", codecInfo.name), kotlin.TuplesKt.to("decoder-type", StringsKt.contains(mimeType, "avc", true) ? "H.264" : StringsKt.contains(mimeType, "hevc", true) ? "H.265" : StringsKt.contains(mimeType, "vp9", true) ? "VP9" : StringsKt.contains(mimeType, "vp8", true) ? "VP8" : StringsKt.contains(mimeType, "av01", true) ? "AV1" : StringsKt.contains(mimeType, "mpeg2", true) ? "MPEG-2" : StringsKt.contains(mimeType, "mp4v", true) ? "MPEG-4" : StringsKt.contains(mimeType, "theora", true) ? "Theora" : StringsKt.contains(mimeType, "h263", true) ? "H.263" : StringsKt.contains(mimeType, "dolby", true) ? "Dolby Vision" : "Unknown"), kotlin.TuplesKt.to("device-model", Build.MODEL), kotlin.TuplesKt.to("is-vendor", String.valueOf(codecInfo.vendor)));
        }
        return map;
    }
}
