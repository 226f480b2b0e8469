/*
 * Shared factory that builds a primitive by casting the key to PrimitiveKey and passing it, with
 * BuildContext.get(), to PrimitiveBuilder.create.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class TinkPrimitiveFactory implements PrimitiveFactory {
    public static final TinkPrimitiveFactory instance = new TinkPrimitiveFactory();

    @Override
    public final Object createPrimitive(KeyInput key) throws GeneralSecurityException {
        byte[] bytes = PrimitiveBuilder.prefixBytes;
        return PrimitiveBuilder.create((PrimitiveKey) key, BuildContext.get());
    }
}
