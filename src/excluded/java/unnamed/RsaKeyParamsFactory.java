/*
 * Produces RSA signature parameters with the default hash type, a 3072-bit modulus, the shared
 * public exponent and the default variant, building a fresh set on every zza call.
 */
package unnamed;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;

public final class RsaKeyParamsFactory implements ConfigProvider3 {
    public static final RsaKeyParamsFactory INSTANCE = new RsaKeyParamsFactory();

    @Override
    public final Object zza() throws InvalidAlgorithmParameterException {
        KeyConfig config = RsaSignatureConfig.INSTANCE;
        BigInteger exponent = RsaConstants.PUBLIC_EXPONENT;
        RsaParamsBuilder builder = new RsaParamsBuilder(null);
        builder.setHashType(RsaHashType.DEFAULT);
        builder.setModulusSize(3072);
        builder.setPublicExponent(RsaConstants.PUBLIC_EXPONENT);
        builder.setVariant(RsaVariant.DEFAULT);
        // build may throw InvalidAlgorithmParameterException, which zza declares and passes on.
        return builder.build();
    }
}
