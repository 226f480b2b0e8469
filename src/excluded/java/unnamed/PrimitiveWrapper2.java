package unnamed;

import java.security.GeneralSecurityException;

// Builds the result from the ciphertext's value and the value supplied by keyManager.
public final class PrimitiveWrapper2 implements PrimitiveApi {
    public final dkx keyManager;
    public final Primitive primitive;

    public PrimitiveWrapper2(Primitive primitive, dkx keyManager) {
        this.primitive = primitive;
        this.keyManager = keyManager;
    }

    @Override
    public final Object decrypt(Ciphertext ciphertext) throws GeneralSecurityException {
        // keyManager.zzb() is called on every decrypt, and any GeneralSecurityException passes to
        // the caller.
        return this.primitive.apply(ciphertext.getValue(), this.keyManager.zzb());
    }
}
