/*
 * Contract for deriving a DerivedKey from input bytes and for serializing the key to bytes;
 * derivation may fail with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyOperations {
    DerivedKey deriveKey(byte[] input) throws GeneralSecurityException;

    byte[] serializeKey();
}
