/*
 * Describes an AES-GCM key format by its key size and variant, with the IV and tag sizes set to 12
 * and 16 bytes. Two instances are equal when their key size and variant match, and hashCode and
 * toString fold in the same fixed sizes.
 */
package unnamed;

import java.util.Objects;

public final class AesGcmParameters extends KeyFormatParameters {
    public final int ivSizeBytes;
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final AesGcmVariant variant;

    public AesGcmParameters(int keySizeBytes, int ivSizeBytes, int tagSizeBytes, AesGcmVariant variant, byte[] marker) {
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = 12;
        this.tagSizeBytes = 16;
        this.variant = variant;
    }

    public static AesGcmParametersBuilder builder() {
        return new AesGcmParametersBuilder(null);
    }

    @Override // unnamed.KeyFormatParameters
    public final boolean isSatisfied() {
        // True for every variant except NO_PREFIX.
        return this.variant != AesGcmVariant.NO_PREFIX;
    }

    public final int getKeySizeBytes() {
        return this.keySizeBytes;
    }

    public final AesGcmVariant getVariant() {
        return this.variant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AesGcmParameters)) {
            return false;
        }
        AesGcmParameters aesGcmParameters = (AesGcmParameters) obj;
        // IV and tag sizes are not compared because the constructor gives every instance the same
        // 12 and 16.
        if (aesGcmParameters.getKeySizeBytes() == this.keySizeBytes && aesGcmParameters.getVariant() == this.variant) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The class object and the fixed 12 and 16 are hashed alongside the two compared fields,
        // so the result still varies only with key size and variant.
        return Objects.hash(AesGcmParameters.class, Integer.valueOf(this.keySizeBytes), 12, 16, this.variant);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.variant);
        int i = this.keySizeBytes;
        return "AesGcm Parameters (variant: " + valueOf + ", " + 12 + "-byte IV, " + 16 + "-byte tag, and " + i + "-byte key)";
    }
}
