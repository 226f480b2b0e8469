/*
 * Callback interface for audio renderer events: decoder initialization, readiness and release,
 * underruns, position progress, sink errors, output frames, input format changes, and enable and
 * disable notifications that carry MediaEvent counters.
 */
package unnamed;

public interface AudioRendererListener {
    void onAudioDecoderInitialized(final FormatInfo decoderInfo, final ReuseEvaluation reuseResult);

    void onAudioUnderrun(final int bufferSize, final long elapsedMs);

    void onAudioPositionAdvancing(long positionUs, int frames);

    void onAudioSinkError(final Exception error);

    void onOutputFrame(final Object output, final long releasefTimeMs);

    void onDecoderInputFormat(final VideoSize format);

    void onEnabled(final MediaEvent counters);

    void onDecoderReleased(final String decoder);

    void onDecoderReady(final String decoderName, final long initializedAtMs, final long initializationDurationMs);

    void onDisabled(final MediaEvent counters);
}
