/*
 * Android IInterface contract for video playback: current time, duration, aspect ratio, mute and
 * play flags, playback state, a listener and a jda controller.
 */
package unnamed;

import android.os.IInterface;

public interface VideoPlayerService extends IInterface {

    void setListener(n5s callbacks);

    float getCurrentTime();

    float getDuration();

    PlaybackControl2 getPlaybackState();

    boolean isMuted();

    void setVideoController(jda controller);

    jda getVideoController();

    float getAspectRatio();

    boolean isPlaying();
}
