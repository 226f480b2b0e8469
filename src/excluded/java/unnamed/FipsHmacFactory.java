/*
 * HMAC provider whose constructor calls the security-exception helper unless FipsMode.isEnabled(2)
 * reports true.
 */
package unnamed;

public final class FipsHmacFactory implements HmacProvider {
    public FipsHmacFactory(FipsSettings settings) {
        if (!FipsMode.isEnabled(2)) {
            SecurityExceptions.throwSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }

    }

}
