/*
 * Handles envelope key formats. parseKey reads an EnvelopeKeyFormat from serialized bytes with an
 * empty extension registry. validateKeyFormat accepts a format only when it has both a non-empty
 * KEK URI and a DEK template. createKey wraps the format as the params of a new EnvelopeKey with
 * version 0.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;

public final class KmsEnvelopeKeyManager extends KeyTypeHandler {
    public final PrimitiveFactory primitiveFactory;

    public KmsEnvelopeKeyManager(PrimitiveFactory factory, Class keyClass) {
        super(keyClass);
        this.primitiveFactory = factory;
    }

    @Override
    public final ProtoMessage createKey(ProtoMessage message) {
        // The cast throws ClassCastException for any message that is not an EnvelopeKeyFormat.
        EnvelopeKeyFormat format = (EnvelopeKeyFormat) message;

        EnvelopeKeyBuilder builder = EnvelopeKey.newBuilder();
        builder.setParams(format);
        builder.setVersion(0);
        EnvelopeKey key = (EnvelopeKey) builder.build();


        return key;
    }

    @Override
    public final ProtoMessage parseKey(zzaby keyTemplate) {
        ExtensionRegistry registry = ExtensionRegistry.empty();
        return EnvelopeKeyFormat.parseFrom(keyTemplate, registry);
    }

    @Override
    public final void validateKeyFormat(ProtoMessage message) {

        EnvelopeKeyFormat format = (EnvelopeKeyFormat) message;

        // Both parts are required; if either one is missing, the call below throws a security
        // exception.
        if (!format.getKekUri().isEmpty() && format.hasDekTemplate()) {
            return;
        }
        SecurityExceptions.throwSecurityException("invalid key format: missing KEK URI or DEK template");
    }
}
