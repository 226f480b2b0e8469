/*
 * Builds a new RSA-PSS parameter set on each get. It uses SHA-512 for both the signature and MGF1
 * hashes, a 64-byte salt, a 4096-bit modulus, the standard public exponent and the standard key
 * variant.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;

public final class KeyParamsSupplier implements ConfigProvider3 {
    public static final KeyParamsSupplier INSTANCE = new KeyParamsSupplier();

    @Override // unnamed.ConfigProvider3
    public final Object get() throws GeneralSecurityException {
        PrimitiveRegistry registry = PrimitiveRegistries.INSTANCE;
        BigInteger exponent = RsaPssParams.PUBLIC_EXPONENT;
        RsaPssParamsBuilder builder = new RsaPssParamsBuilder(null);
        HashType hash = HashType.SHA512;
        builder.setSignatureHash(hash);
        builder.setMgf1Hash(hash);
        // 64 bytes equals the SHA-512 digest length of 512 bits.
        builder.setSaltLength(64);
        builder.setModulusBits(4096);
        builder.setPublicExponent(RsaPssParams.PUBLIC_EXPONENT);
        builder.setVariant(KeyVariant.STANDARD);
        return builder.build();
    }
}
