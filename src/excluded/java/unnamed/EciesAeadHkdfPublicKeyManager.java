/*
 * Key manager for one public key type. It reports its material as ASYMMETRIC_PUBLIC and parses
 * serialized keys into ConfigMessage2 with the default extension registry. validateKey checks a
 * parsed key's version and parameters. The constructor registers a factory for
 * HybridEncryptPrimitive.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;
import com.google.android.gms.internal.pal.zzvn;

import java.security.GeneralSecurityException;

public final class EciesAeadHkdfPublicKeyManager extends KeyTypeManagerBase {

    public EciesAeadHkdfPublicKeyManager() {
        super(ConfigMessage2.class, new EciesPublicKeyPrimitiveFactory(HybridEncryptPrimitive.class));
    }

    @Override
    public final zzvn keyMaterialType() {
        return zzvn.ASYMMETRIC_PUBLIC;
    }

    @Override
    public final ProtoMessage parseKey(zzaby byteString) {
        return ConfigMessage2.parseFrom(byteString, ExtensionRegistries.getDefault());
    }

    @Override
    public final String typeUrl() {
        return "type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey";
    }

    @Override
    public final void validateKey(ProtoMessage keyFormat) throws GeneralSecurityException {
        // Any other message type fails the cast with ClassCastException, and the version is
        // checked against 0 before the settings.
        ConfigMessage2 eciesAeadHkdfPublicKey = (ConfigMessage2)keyFormat;
        Validators.validateVersion(eciesAeadHkdfPublicKey.getVersion(), 0);
        EciesParamsValidator.validate(eciesAeadHkdfPublicKey.getSettings());
    }
}
