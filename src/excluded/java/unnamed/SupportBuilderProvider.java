/*
 * Singleton provider whose provide() builds a new parameters object on each call, fixed to the
 * default signature encoding, the P256 curve, the SHA256 digest and the default output variant.
 */
package unnamed;

public final class SupportBuilderProvider implements ConfigProvider3 {
   public static final SupportBuilderProvider INSTANCE = new SupportBuilderProvider();

   @Override
   public final Object provide() {
      // Reading the field makes sure SignatureKeyTypes is initialized.
      KeyTypeEntry prov = SignatureKeyTypes.ENTRY;
      ParametersBuilder builder = new ParametersBuilder(null);
      builder.setSignatureEncoding(SignatureEncoding.DEFAULT);
      builder.setCurve(CurveName.P256);
      builder.setDigest(DigestAlgorithm.SHA256);
      builder.setVariant(OutputVariant.DEFAULT);
      return builder.build();
   }
}
