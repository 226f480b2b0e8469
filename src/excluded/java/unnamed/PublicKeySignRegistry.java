/*
 * Registers a wrapper that turns a keyset into one signer. register installs both the singleton
 * wrapper and the key-to-signer constructor, and createPrimitive builds a monitored signer from
 * the primary key.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PublicKeySignRegistry implements KeyPrimitiveWrapper {
    public static final PublicKeySignRegistry INSTANCE = new PublicKeySignRegistry();
    public static final PrimitiveFactory CONSTRUCTOR = PrimitiveFactory.of(key -> SignerFactory.create((KeyWrapper) key), KeyWrapper.class, PublicKeySigner.class);

    public static void register() throws GeneralSecurityException {
        WrapperRegistry.getInstance().registerWrapper(INSTANCE);
        WrapperRegistry.getInstance().registerConstructor(CONSTRUCTOR);
    }

    @Override
    public final Object createPrimitive(KeysetEntries keysetEntries, LoggingAnnotations annotations, PrimitiveLookup lookup) throws GeneralSecurityException {
        EventLogger logger;
        // A monitoring logger is created only when annotations are present; otherwise a no-op
        // logger keeps the signer's call path the same.
        if (true != annotations.isEmpty()) {
            logger = LoggerRegistry.getInstance().getClient().createLogger(keysetEntries, annotations, "public_key_sign", "sign");
        } else {
            logger = NoopEventLogger.INSTANCE;
        }
        SignEntries signEntries = (SignEntries) keysetEntries;
        // Only the primary entry is used: its primitive is looked up and paired with its
        // identifier.
        return new MonitoredSigner(new SignerEntry((PublicKeySigner) lookup.getPrimitive(signEntries.getPrimary()), signEntries.getPrimary().getIdentifier()), logger);
    }

    @Override
    public final Class getPrimitiveClass() {
        return PublicKeySigner.class;
    }

    @Override
    public final Class getKeyClass() {
        return PublicKeySigner.class;
    }
}
