/*
 * Creates a fresh registry holding one primitive wrapper entry. The entry turns a key wrapper into
 * keyset entries by calling the wrapper's getKey with the given key.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SignatureKeyRegistrar implements ConfigProvider3  {

    public static final SignatureKeyRegistrar INSTANCE = new SignatureKeyRegistrar();

    @Override
    public final Object create() throws GeneralSecurityException {
        KeysetHandleRegistry registry = new KeysetHandleRegistry();
        Class<KeyWrapper> keyWrapperClass = KeyWrapper.class;
        Class<KeysetEntry> keysetEntryClass = KeysetEntry.class;
        // The first argument is cast to KeyWrapper, so passing any other type throws
        // ClassCastException.
        KeyFunction keyGetter = (wrapper, key) -> ((KeyWrapper) wrapper).getKey(key);
        registry.addKeyDataEntry(new PrimitiveWrapper3(keyWrapperClass, keysetEntryClass, keyGetter));
        return registry;
    }
}
