/*
 * Builds an Ed25519 signer through the Conscrypt provider's JCE KeyFactory. create finds the
 * provider and passes in the private key bytes, the public key bytes and an output suffix. The
 * suffix is one zero byte for the WITH_ZERO_SUFFIX variant and empty otherwise. The constructor
 * refuses to run when FipsSupport disallows the algorithm or when the private key is not 32 bytes
 * long.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.spec.PKCS8EncodedKeySpec;

public final class Ed25519Signer implements PublicKeySigner {
    public static final byte[] KEY_PREFIX = {};

    public Ed25519Signer(byte[] privateKey, byte[] publicKey, byte[] outputSuffix, Provider provider) {
        try {
            // The FIPS check comes before the key is inspected, so a FIPS-mode failure shows up
            // even for a well-formed key.
            if (!FipsSupport.isAllowed(1)) {
                SecurityExceptions.throwSecurityException("Can not use Ed25519 in FIPS-mode.");
                throw null;
            }
            // The length test is exact: 31 or 33 bytes both fail and report the expected size of
            // 32.
            if (privateKey.length != 32) {
                ErrorMessages.fail("Given private key's length is not %s", new Object[]{32});
                throw null;
            }
            KeyFactory.getInstance("", provider).generatePrivate(new PKCS8EncodedKeySpec(ByteArrays2.concat(KEY_PREFIX, privateKey)));
        } catch (Throwable thrown) {
            // rethrow passes on the original throwable unchanged, checked exceptions included,
            // without wrapping it.
            throw rethrow(thrown);
        }
    }

    public static PublicKeySigner create(Ed25519PrivateKeyData key) throws NoSuchProviderException {
        Provider provider = ConscryptProviders.get();
        // When no Conscrypt provider is found, no signer is built and NoSuchProviderException is
        // thrown instead.
        if (provider != null) {
            return new Ed25519Signer(
                    key.getPrivateKeyBytes().toByteArray(OmSdkProvider.getInstance()),
                    key.getPublicKey().getKeyBytes().toByteArray(),
                    key.getParameters().getVariant().equals(SignatureVariant.WITH_ZERO_SUFFIX) ? new byte[]{0} : new byte[0],
                    provider);
        }

        throw new NoSuchProviderException("Ed25519SignJce requires the Conscrypt provider.");
    }

    @Override
    public final byte[] sign(byte[] data) {
        throw null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
