package unnamed;

import java.security.GeneralSecurityException;

public abstract class HybridPrimitiveFactory implements KeysetPrimitive {

    public static KeysetPrimitive createHybrid(KeysetHandle handle) {
        KeysetPrimitive shortPrimitive = PrimitiveSetFactory.create(handle);
        try {
            KeysetPrimitive longPrimitive = LongPrimitiveFactory.create(handle);
            return new SizeSwitchingCipher(shortPrimitive, longPrimitive, null);
        } catch (GeneralSecurityException e) {
            // Fall back to the first primitive when the second one can't be built.
            return shortPrimitive;
        }
    }

}
