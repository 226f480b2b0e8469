/*
 * Writes audio buffers to an Android AudioTrack and counts what was written, so that a
 * PlaybackPositionTracker can report position and pending data. write feeds the track without
 * blocking, turns underrun increases into onUnderrun events and turns negative results into a
 * thrown zzqb. getPlayedFrames converts the running counters into the frame count used by stop and
 * hasPendingData. play, pause and stop keep the tracker and the track in step, and release passes
 * the track's flush and release to a shared background executor, reporting the outcome through the
 * EventDispatcher.
 */
package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.os.Build;
import android.os.Handler;

import com.google.android.gms.internal.ads.zzqb;

import java.nio.ByteBuffer;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AudioTrackSink implements AudioOutputSink {
    /**
     * A single executor shared by all sinks for delayed track release. It is created lazily and
     * shut down when releaseThreadCount returns to zero, and both happen only under releaseLock.
     */
    public static ScheduledExecutorService releaseExecutor;
    public static final Object releaseLock = new Object();
    /**
     * Number of scheduled releases that have not finished yet; it is read and changed only under
     * releaseLock.
     */
    public static int releaseThreadCount;
    public final AudioTrack audioTrack;
    public AudioTrackObserver audioTimestampPoller;
    /**
     * Result of AudioFrameUtil.framesPerBuffer for the first buffer written. It stays 0 until then
     * and is only used when offloadEnabled is false.
     */
    public int bytesPerFrame;
    public final ResponseMetadata config;
    public final EventDispatcher eventDispatcher;
    public int lastUnderrunCount;
    public final boolean offloadEnabled;
    public final OffloadCallback offloadPlayer;
    public final PlaybackPositionTracker positionTracker;
    /**
     * Bytes per frame for linear encodings, and -1 otherwise.
     */
    public final int outputFrameSize;
    public final SinkStateOwner timestamps;
    public boolean stopped;
    /**
     * writtenBytes and writtenFrames are the counters read by getPlayedFrames; which one grows
     * depends on offloadEnabled.
     */
    public long writtenBytes;
    public long writtenFrames;

    public AudioTrackSink(AudioTrack audioTrack2, ResponseMetadata responseMetadata, SinkStateOwner stateOwner, Clock2 clock) {
        this.audioTrack = audioTrack2;
        this.config = responseMetadata;
        this.timestamps = stateOwner;
        this.eventDispatcher = new EventDispatcher(Thread.currentThread());
        this.eventDispatcher.disableThreadCheck(false);
        // True when the encoding in primaryIndex is linear. This selects the byte-counting path in
        // write and getPlayedFrames.
        this.offloadEnabled = EventLogTags.isLinearEncoding(responseMetadata.primaryIndex);
        int i = -1;
        if (this.offloadEnabled) {
            // Frame size is the number of set bits in tertiaryIndex times the bytes per sample,
            // e.g. 2 bits and 2 bytes give 4.
            i = Integer.bitCount(responseMetadata.tertiaryIndex) * EventLogTags.bytesPerSample(responseMetadata.primaryIndex);
        }
        this.outputFrameSize = i;
        this.positionTracker = new PlaybackPositionTracker(new AudioTrackOutputListener(this, null), clock, audioTrack2, responseMetadata.primaryIndex, this.outputFrameSize, responseMetadata.length);
        if (stateOwner != null) {
            this.audioTimestampPoller = new AudioTrackObserver(audioTrack2, stateOwner, null);
        }
        // The offload callback exists only if the track is already offloaded when the sink is
        // constructed.
        this.offloadPlayer = isOffloadedPlayback() ? new OffloadCallback(this, null) : null;
    }

    @Override
    public final void setPlayerSession(PlayerSession session) {
        if (Build.VERSION.SDK_INT >= 31) {
            LogSessionId sessionId = session.getLogSessionId();
            // Applied only on API 31 and above, and a NONE session id is skipped.
            if (!sessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
                this.audioTrack.setLogSessionId(sessionId);
            }
        }
    }

    @Override
    public final boolean write(ByteBuffer byteBuffer, int i, long j) {
        boolean recoverable = true;
        // Computed once from the first buffer; later buffers reuse it.
        if (!this.offloadEnabled && this.bytesPerFrame == 0) {
            this.bytesPerFrame = AudioFrameUtil.framesPerBuffer(this.config.primaryIndex, byteBuffer);
        }
        getPlayedFrames();
        int underrunCount = this.audioTrack.getUnderrunCount();
        int previousUnderrunCount = this.lastUnderrunCount;
        this.lastUnderrunCount = underrunCount;
        // A rise in the track's underrun count since the last write dispatches one onUnderrun
        // event, however large the rise.
        if (underrunCount > previousUnderrunCount) {
            EventDispatcher dispatcher = this.eventDispatcher;
            dispatcher.queueEvent(-1, listener -> ((SinkEventListener) listener).onUnderrun());
            dispatcher.flushEvents();
        }
        int remaining = byteBuffer.remaining();
        // Mode 1 is non-blocking, so the track may accept fewer bytes than remain, and then write
        // returns false.
        int write = this.audioTrack.write(byteBuffer, byteBuffer.remaining(), 1);
        if (write < 0) {
            // Result codes -6 and -32 count as recoverable and any other negative code does not. A
            // recoverable failure also resets the shared sink state to DEFAULT and notifies its
            // listener before zzqb is thrown.
            if (write != -6) {
                if (write != -32) {
                    recoverable = false;
                }
            }
            if (recoverable && this.timestamps != null) {
                SinkStateHolder value = this.timestamps.value;
                if (value.getStateListener() != null) {
                    SinkState state = SinkState.DEFAULT;
                    value.setState(state);
                    value.getStateListener().onStateChanged(state);
                }
            }
            throw sneakyThrow(new zzqb(write, recoverable));
        }
        boolean fullyWritten = write == remaining;
        // The linear path counts every accepted byte, even from partial writes. The other path
        // adds bytesPerFrame times i only once the whole buffer is taken, e.g. 1536 times 1 adds
        // 1536.
        if (this.offloadEnabled) {
            this.writtenFrames += (long) write;
        } else if (fullyWritten) {
            this.writtenBytes += (long) this.bytesPerFrame * ((long) i);
        }
        return fullyWritten;
    }

    @Override
    public final void setPreferredDevice(AudioDeviceInfo audioDeviceInfo) {
        this.audioTrack.setPreferredDevice(audioDeviceInfo);
    }

    @Override
    public final void addListener(SinkEventListener listener) {
        this.eventDispatcher.add(listener);
    }

    public final long getFramePosition() {
        return getPlayedFrames();
    }

    public final AudioTrack getAudioTrack() {
        return this.audioTrack;
    }

    public final EventDispatcher getEventDispatcher() {
        return this.eventDispatcher;
    }

    public final long getPlayedFrames() {
        if (this.offloadEnabled) {
            long j = this.writtenFrames;
            String description = EventLogTags.DESCRIPTION;
            // Bytes become frames, e.g. 10 bytes with a frame size of 4 give (10 + 3) / 4 = 3.
            long frameSize = this.outputFrameSize;
            // Divides rounding up to whole frames.
            return (j + frameSize + -1L) / frameSize;
        }
        // For non-linear encodings the counter already holds per-buffer frames times i, so it is
        // returned unchanged.
        return this.writtenBytes;
    }

    @Override
    public final boolean isOffloadedPlayback() {
        if (this.audioTrack.isOffloadedPlayback()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setVolume(float f) {
        this.audioTrack.setVolume(f);
    }

    @Override
    public final void play() {
        this.positionTracker.start();
        // The tracker always follows the call, but a stopped track that is not offloaded is left
        // alone.
        if (this.stopped && !isOffloadedPlayback()) {
            return;
        }
        this.audioTrack.play();
    }

    @Override
    public final void pause() {
        this.positionTracker.pause();
        if (this.stopped && !isOffloadedPlayback()) {
            return;
        }
        this.audioTrack.pause();
    }

    @Override
    public final void stop() {
        // Runs only once. The played frame count is handed to the tracker as the end of stream
        // before the track itself stops.
        if (!this.stopped) {
            this.stopped = true;
            this.positionTracker.handleEndOfStream(getPlayedFrames());
            this.audioTrack.stop();
        }
    }

    @Override
    public final void release() {
        // The track is paused first if it is playing, before the delayed flush and release.
        if (this.positionTracker.isPlaying()) {
            this.audioTrack.pause();
        }
        if (isOffloadedPlayback()) {
            this.offloadPlayer.getClass();
            this.offloadPlayer.unregister();
        }
        if (this.audioTimestampPoller != null) {
            this.audioTimestampPoller.release();
            this.audioTimestampPoller = null;
        }
        AudioTrack audioTrack2 = this.audioTrack;
        EventDispatcher dispatcher = this.eventDispatcher;
        Handler handler = EventLogTags.createHandler(null);
        // Release is delayed 20 ms on the shared executor. Each task decrements releaseThreadCount
        // when it finishes, and the last one shuts the executor down and clears it, so a later
        // release creates a new one.
        synchronized (releaseLock) {
            if (releaseExecutor == null) {
                releaseExecutor = EventLogTags.newScheduledExecutor("ExoPlayer:AudioTrackReleaseThread");
            }
            releaseThreadCount++;
            releaseExecutor.schedule(() -> {
                try {
                    audioTrack2.flush();
                    audioTrack2.release();
                } catch (Throwable e) {
                    // On failure, ReleaseFailedRunnable is posted if the handler's thread is
                    // alive, the count is still decremented, and then the Throwable is rethrown.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new ReleaseFailedRunnable(dispatcher));
                    }
                    synchronized (releaseLock) {
                        if (--releaseThreadCount == 0) {
                            releaseExecutor.shutdown();
                            releaseExecutor = null;
                        }
                    }
                    throw e;
                }
                // Completion is posted only while the handler's looper thread is still alive.
                if (handler.getLooper().getThread().isAlive()) {
                    handler.post(new ReleaseDoneRunnable(dispatcher));
                }
                synchronized (releaseLock) {
                    if (--releaseThreadCount == 0) {
                        releaseExecutor.shutdown();
                        releaseExecutor = null;
                    }
                }
            }, 20, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final int getAudioSessionId() {
        return this.audioTrack.getAudioSessionId();
    }

    @Override
    public final int getSampleRate() {
        return this.audioTrack.getSampleRate();
    }

    @Override
    public final long getBufferSizeInFrames() {
        return this.audioTrack.getBufferSizeInFrames();
    }

    @Override
    public final long getPositionUs() {
        return this.positionTracker.getPositionUs();
    }

    @Override
    public final boolean hasPendingData() {
        return this.positionTracker.hasPendingData(getPlayedFrames());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
