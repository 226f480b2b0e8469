/*
 * Singleton supplier that builds key parameters with a 4096 modulus size, the default public
 * exponent, and the preferred hash type and output variant.
 */
package unnamed;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;

public final class KeyParamsFactory implements ConfigProvider3 {
   public static final KeyParamsFactory INSTANCE;

   static {
      KeyParamsFactory instance = new KeyParamsFactory();
      INSTANCE = instance;
   }

   @Override
   public final Object get() throws InvalidAlgorithmParameterException {
      KeyTypeEntry entry = KeyTypes.ENTRY;
      BigInteger exponent = KeyParams.DEFAULT_EXPONENT;
      // A fresh builder on each get means every call returns a newly built object.
      KeyParamsBuilder builder = new KeyParamsBuilder(null);
      builder.setHashType(HashType.PREFERRED);
      builder.setModulusSize(4096);
      builder.setPublicExponent(KeyParams.DEFAULT_EXPONENT);
      builder.setVariant(OutputVariant.PREFERRED);
      return builder.build();
   }
}
