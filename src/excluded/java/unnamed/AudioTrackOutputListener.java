/*
 * Receives latency reports from audio output: accepted values are queued as a LatencyEvent on the
 * sink's event dispatcher and flushed right away, while rejected values are only logged as a
 * warning.
 */
package unnamed;

import java.util.Objects;

public final class AudioTrackOutputListener implements LatencyListener {
    public final AudioTrackSink outputSession;

    public AudioTrackOutputListener(AudioTrackSink sink, byte[] unused) {
        Objects.requireNonNull(sink);
        this.outputSession = sink;
    }

    @Override
    public final void emitLatency(long latency) {
        ListenerSet eventDispatcher = this.outputSession.getEventDispatcher();
        eventDispatcher.queueEvent(-1, new LatencyEvent(latency));
        eventDispatcher.flushEvents();
    }

    @Override
    public final void reportInvalidLatency(long latency) {
        AppLog.warn("AudioTrackAudioOutput", "Ignoring impossibly large audio latency: " + latency);
    }
}
