/*
 * Declares the reading side of a media sample stream. Callers check readiness, read samples into a
 * decoder input buffer, or skip data up to a time. maybeThrowError reports DRM,
 * sample-queue-mapping or RTSP playback failures.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.source.hls.SampleQueueMappingException;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;

public interface MediaSampleSource {
    int skipData(long timeUs);

    void maybeThrowError() throws DrmSession.DrmSessionException, SampleQueueMappingException, RtspMediaSource.RtspPlaybackException;

    int readData(ReadRequest request, DecoderInputBuffer decoderInputBuffer, int flags);

    boolean isReady();
}
