/*
 * Supplies a parameters object built with the default digest algorithm, curve, encoding and output
 * variant. The shared INSTANCE serves callers that need one supplier.
 */
package unnamed;

public final class ConfigSupplier implements ValueSupplier {
	@Override
	public final Object get() {
		// Referenced for its class initialization.
		ConfigBase defaultConfig = ConfigDefaults.BASE;
		// Each call starts from a new builder, so no state carries over between calls.
		ParametersBuilder builder = new ParametersBuilder(null);
		builder.setDigestAlgorithm(DigestAlgorithm.DEFAULT);
		builder.setCurve(CurveName.DEFAULT);
		builder.setEncoding(EncodingFormat.DEFAULT);
		builder.setVariant(OutputVariant.DEFAULT);
		return builder.build();
	}

	public ConfigSupplier() {
	}

	public static final ConfigSupplier INSTANCE = new ConfigSupplier();
}
