/*
 * Encrypts data for a single recipient public key using HPKE. create rejects an empty public key
 * and builds the KEM, KDF and AEAD from the key's parameters. Each encrypt call requests a new
 * encapsulated key and shared secret from the KEM, sets up a context with contextInfo as the info
 * input, seals the plaintext with empty associated data, and returns the encapsulated key followed
 * by the ciphertext.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class HpkeEncrypter implements Encrypter {
   /**
    * Passed as the associated data to seal, so no extra authenticated data is bound.
    */
   public static final byte[] EMPTY_BYTES = new byte[0];
   public final AeadKeyCipher aead;
   public final KeyOperations kem;
   public final m5z kdf;
   public final pyz recipientKey;

   public HpkeEncrypter(pyz recipientKey, KeyOperations kem, m5z kdf, AeadKeyCipher aead, byte[] ignored) {
      this.recipientKey = recipientKey;
      this.kem = kem;
      this.kdf = kdf;
      this.aead = aead;
   }

   public static HpkeEncrypter create(pyz publicKey) throws InvalidAlgorithmParameterException {
      // An empty public key is refused through ArgumentChecks.fail instead of building an
      // encrypter.
      if (!publicKey.getPublicKey().isEmpty()) {
         xxz params = publicKey.getParams();
         KeyOperations kem = HpkeKeys.createKem(params);
         m5z kdf = HpkeKeys.createKdf(params);
         AeadKeyCipher aead = HpkeKeys.createAead(params);
         return new HpkeEncrypter(publicKey, kem, kdf, aead, null);
      } else {
         ArgumentChecks.fail("HpkePublicKey.public_key is empty.");
         return null;
      }
   }

   @Override
   public byte[] encrypt(byte[] plaintext, byte[] contextInfo) throws GeneralSecurityException {
      // A null contextInfo is treated the same as an empty one.
      if (contextInfo == null) {
         contextInfo = new byte[0];
      }

      byte[][] parts = new byte[2][];
      pyz recipientKey = this.recipientKey;
      KeyOperations kem = this.kem;
      m5z kdf = this.kdf;
      AeadKeyCipher aead = this.aead;
      // The key derivation is requested again on every call, from the recipient's public key
      // bytes.
      DerivedKeys keys = kem.deriveKey(recipientKey.getPublicKey().toByteArray());
      t5z context = t5z.create(keys.getEncapsulatedKey(), keys.getSharedSecret(), kem, kdf, aead, contextInfo);
      byte[] ciphertext = context.seal(plaintext, EMPTY_BYTES);
      // Output is the encapsulated key followed by the ciphertext.
      parts[0] = context.getEncapsulatedKey();
      parts[1] = ciphertext;
      return ByteArrayUtil.concat(parts);
   }
}
