/*
 * Abstract media player contract with two process-wide counters, one for created instances and one
 * for released ones. The counters are static AtomicIntegers shared by every subclass. Code in this
 * class only reads them, and other code can update them atomically through the counter getters or
 * the public fields. The abstract methods cover loading content from URIs, with or without DRM
 * data, and playback control. They also cover seeking, tracks, volume, the surface and the
 * listener, with release to end the player.
 */
package unnamed;

import android.net.Uri;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class MediaPlayerBase
{

    /**
     * Starts at zero when the class loads, and nothing in this class resets it.
     */
    public static final AtomicInteger instanceCounter = new AtomicInteger(0);
    public static final AtomicInteger releaseCounter = new AtomicInteger(0);

    /**
     * Returns a snapshot, and a concurrent update may change the counter right after it is read.
     */
    public static int getInstanceCount()
    {
        return instanceCounter.get();
    }

    public static int getReleaseCount()
    {
        return releaseCounter.get();
    }

    /**
     * Returns the live counter, not a copy, so an incrementAndGet on it changes what
     * getInstanceCount reports.
     */
    public static AtomicInteger getInstanceCounter()
    {
        return instanceCounter;
    }

    public static AtomicInteger getReleaseCounter()
    {
        return releaseCounter;
    }

    public abstract long getBufferedPosition();

    public abstract long getContentDuration();

    public abstract long getContentPosition();

    public abstract long getCurrentTime();

    public abstract long getDurationUs();

    public abstract int getPlaybackState();

    public abstract int getRepeatMode();

    public abstract Integer getSelectedTrack();

    public abstract long getTimestamp();

    public abstract long getTotalBufferedDuration();

    public abstract boolean isPlaying();

    public abstract void prepare(Uri auri[], String s);

    public abstract void prepareWithDrm(Uri auri[], String s, ByteBuffer bytebuffer, boolean flag);

    public abstract void release();

    public abstract void seekTo(long l);

    public abstract void setListener(PlayerListener playerlistener);

    public abstract void setMuted(boolean flag);

    public abstract void setPlayWhenReady(boolean flag);

    public abstract void setPlaybackSpeed(int i);

    public abstract void setRepeatMode(int i);

    public abstract void setResizeMode(int i);

    public abstract void setScalingMode(int i);

    public abstract void setSelectedTrack(Integer integer);

    public abstract void setTrack(int i);

    public abstract void setVideoSurface(Surface surface, boolean flag);

    public abstract void setVolume(float f, boolean flag);

    public abstract void stop();
}
