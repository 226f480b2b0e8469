/*
 * Singleton source whose create builds new parameters on each call, with key size 16, MAC key size
 * 32, tag size 16 and the TINK output variant.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTemplateFactory implements ParametersSource {
    public static final KeyTemplateFactory INSTANCE = new KeyTemplateFactory();

    @Override
    public final Object create() throws GeneralSecurityException {
        KeyParameters parameters = KeyParameterDefaults.PARAMETERS;
        ParametersBuilder builder = new ParametersBuilder(null);
        builder.setKeySize(16);
        builder.setMacKeySize(32);
        builder.setTagSize(16);
        builder.setVariant(OutputVariant.TINK);
        return builder.build();
    }
}
