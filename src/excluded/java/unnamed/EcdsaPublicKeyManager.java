/*
 * Turns a key message into an EC public-key primitive. getPrimitive casts the message to
 * ConfigMessage2 and rebuilds an ECPublicKey from the converted curve and two byte arrays. It then
 * passes that key to EcPublicKeyPrimitive along with the info bytes, hash, format and wrapped data
 * bytes.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public final class EcdsaPublicKeyManager extends KeyPrimitiveFactory {
    public EcdsaPublicKeyManager(Class cls) {
        super(cls);
    }

    @Override
    public final Object getPrimitive(KeyProto p) throws GeneralSecurityException {
        // The cast throws ClassCastException for any other KeyProto type.
        ConfigMessage2 config = (ConfigMessage2) p;
        EventMessage2 event = config.getSettings();
        EventSource eventSource = event.getSource();
        ECPublicKey key = EcKeyUtil.publicKeyFromPoint(EnumConverters.toCurve(eventSource.getCurve()), config.getFirstBytes().toByteArray(), config.getSecondBytes().toByteArray());
        ByteWrapper wrapper = new ByteWrapper(event.getData().toByteArray());
        return new EcPublicKeyPrimitive(key, eventSource.getInfo().toByteArray(), EnumConverters.toHash(eventSource.getHash()), EnumConverters.toFormat(event.getFormat()), wrapper);
    }
}
