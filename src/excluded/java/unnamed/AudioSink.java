/*
 * Declares the contract for an audio output: format queries (support level, offload support and a
 * yes/no check), configuration that can fail with zzre, buffer submission through handleBuffer,
 * playback control from play and pause through flush, reset and release, and setters for
 * attributes, session id, device, volume, playback parameters and listeners.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import com.google.android.gms.internal.ads.zzre;

import java.nio.ByteBuffer;

public interface AudioSink {
    long getCurrentPositionUs(boolean z);

    AudioAttributesData getAudioAttributes();

    OffloadSupport getFormatOffloadSupport(FormatInfo formatInfo);

    int getFormatSupport(FormatInfo formatInfo);

    long getBufferSizeUs();

    /**
     * The only checked exception configure declares is zzre, so every caller must catch or declare
     * it.
     */
    void configure(FormatInfo formatInfo, int i, int[] iArr) throws zzre;

    void flush();

    void handleDiscontinuity();

    boolean handleBuffer(ByteBuffer byteBuffer, long j, int i);

    boolean hasPendingData();

    void pause();

    void play();

    void playToEndOfStream();

    void release();

    void setAudioAttributes(AudioAttributesData audioAttributes);

    void setAudioSessionId(int i);

    void setAuxEffectInfo(AuxEffectInfo auxEffectInfo);

    void setOffsetDelay(int i, int i2);

    void setOutputListener(OutputListener outputListener);

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    void setPlayerParams(Clock2 clock);

    void setPreferredDevice(AudioDeviceInfo audioDeviceInfo);

    void setListener(AudioSinkListener listener);

    void setSkipSilence(boolean z);

    void setStreamType(int i);

    void setVolume(float f);

    boolean supportsFormat(FormatInfo formatInfo);

    boolean isEnded();

    void reset();
}
