/*
 * Mutable per-sample holder. set overwrites the subsample count, offset, encrypted size,
 * presentation time and flags in one call. cryptoInfo is a single MediaCodec.CryptoInfo created
 * with the object, and set never changes it.
 */
package unnamed;

import android.media.MediaCodec;

public final class SampleCryptoInfo {
    public int bytesOffset;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public int encryptedSize;
    public int flags;
    public long presentationTimeUs;
    public int numSubSamples;

    public final void set(int numSubSamples, int bytesOffset, int encryptedSize, long presentationTimeUs, int flags) {
        this.numSubSamples = numSubSamples;
        this.bytesOffset = bytesOffset;
        this.encryptedSize = encryptedSize;
        this.presentationTimeUs = presentationTimeUs;
        this.flags = flags;
    }
}
