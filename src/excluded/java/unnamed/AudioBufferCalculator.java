/*
 * Computes audio track buffer sizes in bytes from an output mode, an encoding and stream
 * parameters. computeBufferSize picks one of three formulas by outputMode. It uses scaleByRate to
 * turn a duration into bytes and getMinBufferSize for an encoding's byte rate, and each long
 * result goes through l7.a. The constructor keeps no state.
 */
package unnamed;

import java.math.RoundingMode;

public final class AudioBufferCalculator implements BufferSizeProvider {

    public AudioBufferCalculator(BufferSizeProviderBuilder dynamicState) {
    }

    /**
     * Returns AudioFormats.getByteRate for the encoding unchanged; the check rejects the value
     * -Integer.MAX_VALUE from that lookup.
     */
    public static int getMinBufferSize(int encoding) {
        final int bufferSize = AudioFormats.getByteRate(encoding);
        Checks.checkState(bufferSize != -Integer.MAX_VALUE);
        return bufferSize;
    }

    /**
     * The long cast keeps the product from overflowing an int: 250000 × 48000 × 4 =
     * 48,000,000,000, and dividing by 1,000,000 gives 48000.
     */
    public static int scaleByRate(int input, int sampleRate, int frameSize) {
        return com.google.android.gms.internal.ads.l7.a(((long) input * sampleRate * frameSize) / 1000000);
    }

    public static final int computeBufferSize(int trackMinSize, int encoding,
            int outputMode, int frameSize, int sampleRate, int bitrate) {
        final int minBufferSize;
        final int maxBufferSize;
        // Mode 0 clamps four times trackMinSize between the 250000 and 750000 scaled bounds. At
        // 48000 Hz and frame size 4 these bounds are 48000 and 144000, so trackMinSize 3840 gives
        // max(48000, min(15360, 144000)) = 48000.
        if (outputMode == 0) {
            minBufferSize = scaleByRate(250_000, sampleRate, frameSize);
            maxBufferSize = scaleByRate(750_000, sampleRate, frameSize);
            String deviceInfo = PlatformInfo.DEVICE_INFO;
            return Math.max(minBufferSize, Math.min(trackMinSize * 4, maxBufferSize));
        } else if (outputMode == 1) {
            // Mode 1 is the byte rate times 50, since 50,000,000 / 1,000,000 = 50.
            return com.google.android.gms.internal.ads.l7.a(getMinBufferSize(encoding) * 50_000_000L / 1000000L);
        } else {
            final long multipleNumber;
            if (encoding != 5) {
                if (encoding == 8) {
                    multipleNumber = 1_000_000;
                } else {
                    multipleNumber = 250_000;
                }
            } else {
                multipleNumber = 500_000;
            }
            // Bitrate in bits is rounded up to whole bytes.
            final long min = bitrate != -1 ? IntegerMath.divide(bitrate, 8, RoundingMode.CEILING)
                    : getMinBufferSize(encoding);
            // Example: encoding 5 with bitrate 256000 gives 32000 bytes, so the result is 500000 ×
            // 32000 / 1,000,000 = 16000. With bitrate -1, the encoding's byte rate takes the place
            // of 32000.
            return com.google.android.gms.internal.ads.l7.a(multipleNumber * min / 1000000L);
        }
    }
}
