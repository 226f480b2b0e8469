/*
 * Adapts a KeyFactoryFunction to KeyFactoryBase. The key and primitive classes go to the base
 * constructor with null as its third argument, and create hands each key straight to the function.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyFactoryAdapter extends KeyFactoryBase {
    public final KeyFactoryFunction factory;

    public KeyFactoryAdapter(Class keyClass, Class primitiveClass, KeyFactoryFunction factory) {
        super(keyClass, primitiveClass, null);
        this.factory = factory;
    }

    @Override
    public final CryptoPrimitive create(CryptoKey key) throws GeneralSecurityException {
        return this.factory.create(key);
    }
}
