/*
 * Decides whether an audio format can be played through platform offload with the given audio
 * attributes. It returns UNSUPPORTED as soon as any check fails, and otherwise an OffloadSupport
 * built with the format flag set. The variable-rate flag is read from AudioManager parameters on
 * the first call that gets past the sample-rate check, then memoized in a public field. On API S
 * and above the answer comes from getPlaybackOffloadSupport, from Q until S it comes from
 * isOffloadedPlaybackSupported, and below Q it is always UNSUPPORTED.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.os.Build;

public final class AudioOffloadCapabilities
{
    public final Context context;
    private static final String KEY_OFFLOAD_VARIABLE_RATE_SUPPORTED =
            "offloadVariableRateSupported";

    public Boolean variableRateSupported;

    public AudioOffloadCapabilities(Context context)
    {
        // A null context stays null, and the variable-rate lookup then records false without
        // querying AudioManager.
        this.context = context == null ? null : context.getApplicationContext();
    }

    public OffloadSupport getOffloadCapabilities(FormatInfo format, AudioAttributesHolder audioAttributes)
    {
        format.getClass();
        audioAttributes.getClass();
        if (format.sampleRate == -1) {
            return OffloadSupport.UNSUPPORTED;
        }

        Context context = this.context;
        boolean variableRateSupported;

        if (this.variableRateSupported != null)
            variableRateSupported = this.variableRateSupported;
        else
        {
            if (context != null)
            {
                String parameters = AudioManagerProvider.getAudioManager(context).getParameters(KEY_OFFLOAD_VARIABLE_RATE_SUPPORTED);
                // The reply is a key=value string, so only that exact text with the value 1 counts
                // as supported; a null or any other reply caches false.
                this.variableRateSupported = (parameters != null) && parameters.equals("offloadVariableRateSupported=1");
            } else this.variableRateSupported = false;
            variableRateSupported = this.variableRateSupported;
        }
        format.sampleMimeType.getClass();

        int encoding = MimeTypeUtil.getEncoding(format.sampleMimeType, format.codecs);

        // Rejected when the MIME lookup yields encoding 0, or when the encoding's minimum SDK is
        // above the running API level.
        if (encoding == 0 ||
                (Build.VERSION.SDK_INT < EventLogTags.getMinSdkForEncoding(encoding)))
        {
            return OffloadSupport.UNSUPPORTED;
        }

        int channelMask = EventLogTags.getChannelMask(format.channelCount);

        if (channelMask == 0) return OffloadSupport.UNSUPPORTED;

        AudioFormat audioFormat;
        try {
            audioFormat = new AudioFormat.Builder()
                    .setSampleRate(format.sampleRate)
                    .setChannelMask(channelMask)
                    .setEncoding(encoding)
                    .build();
        } catch (IllegalArgumentException e) {
            return OffloadSupport.UNSUPPORTED;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
        {
            int playbackOffloadSupport =
                    AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes.getPlatformAttributes());

            if (playbackOffloadSupport == AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED)
                return OffloadSupport.UNSUPPORTED;
            OffloadSupportBuilder builder = new OffloadSupportBuilder();
            boolean isOffloadSupported = true;
            // Gapless is reported only above S_V2, so S and S_V2 devices get false here even when
            // the platform answers PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED.
            boolean isGaplessSupported =
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2
                            && playbackOffloadSupport == AudioManager.PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED;

            builder.setFormatSupported(isOffloadSupported);
            builder.setGaplessSupported(isGaplessSupported);
            builder.setVariableRateSupported(variableRateSupported);
            return builder.build();
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || !AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes.getPlatformAttributes())) {
            return OffloadSupport.UNSUPPORTED;
        }
        OffloadSupportBuilder builder = new OffloadSupportBuilder();
        builder.setFormatSupported(true);
        builder.setVariableRateSupported(variableRateSupported);
        return builder.build();
    }
}
