/*
 * Holder for one elliptic-curve private key, assigned once in the constructor and never
 * reassigned.
 */
package unnamed;

import java.security.interfaces.ECPrivateKey;

public final class EcPrivateKeyHolder {

    public final ECPrivateKey privateKey;

    public EcPrivateKeyHolder(ECPrivateKey privateKey) {
        this.privateKey = privateKey;
    }
}
