/*
 * Constructs the AES-CMAC primitive only after two gates pass: FipsCheck.isCompatible(1) must
 * hold, and the given JCA provider must offer the "AESCMAC" Mac algorithm.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class AesCmacFactory implements MacPrimitive {
   public static MacPrimitive create(AesCmacKey key, Provider provider) {
      return new AesCmacFactory(key, provider);
   }

   public AesCmacFactory(AesCmacKey key, Provider provider) {
      if (!FipsCheck.isCompatible(1)) {
         SecurityExceptions.throwSecurityException("Cannot use AES-CMAC in FIPS-mode.");
         // If the helper returns instead of throwing, throw null raises a NullPointerException, so
         // construction still fails.
         throw null;
      }

      try {
         // Only probes availability. A NoSuchAlgorithmException is rethrown through the helper
         // together with its cause.
         Mac.getInstance("AESCMAC", provider);
      } catch (NoSuchAlgorithmException e) {
         SecurityExceptions2.throwSecurityException("AES-CMAC not available.", e);
         throw null;
      }

      key.getParameters().getTagSizeBytes();
      key.getOutputPrefix();
      new SecretKeySpec(key.getKeyBytes().toByteArray(OmSdkProvider.getInstance()), "AES");
   }
}
