/*
 * Adapts one key type, identified by its type URL, to a KeyTypeManager. getPrimitive serializes a
 * key under that URL with RAW output prefix and parses it through the KeysetHandleRegistry
 * singleton. It then asks the PrimitiveRegistry singleton for a primitive of keyClass.
 * createKeyData builds a template from the given value, turns it into parameters, creates a fresh
 * key and serializes that key back into key data. The KeyParser argument is not stored by this
 * class.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhqb;
import com.google.android.gms.internal.ads.zzhqy;
import com.google.android.gms.internal.ads.zzian;

import java.security.GeneralSecurityException;

public class KeyTypeHandler implements KeyTypeManager {
    public final String keyTypeUrl;
    public final Class keyClass;
    /**
     * Passed alongside each key to KeySerialization.create in getPrimitive; createKeyData does not
     * use it.
     */
    public final zzhqb keyFormat;

    public KeyTypeHandler(String keyTypeUrl, Class keyClass, zzhqb keyFormat, KeyParser unused) {
        this.keyTypeUrl = keyTypeUrl;
        this.keyClass = keyClass;
        this.keyFormat = keyFormat;
    }

    public static KeyTypeManager create(String keyTypeUrl, Class keyClass, zzhqb keyFormat, KeyParser unused) {
        return new KeyTypeHandler(keyTypeUrl, keyClass, keyFormat, unused);
    }

    /**
     * Returns a different class, AsymmetricPrivateKeyType, and takes no key format.
     */
    public static PrivateKeyTypeManager createPrimitive(String keyTypeUrl, Class keyClass, KeyParser unused) {
        return new AsymmetricPrivateKeyType(keyTypeUrl, keyClass, unused);
    }

    @Override
    public final Object getPrimitive(zzian key) throws GeneralSecurityException {
        KeySerialization keysetEntry = KeySerialization.create(
                this.keyTypeUrl,
                key,
                this.keyFormat,
                zzhqy.RAW,
                null);
        KeysetHandleRegistry registry = KeysetHandleRegistry.getInstance();
        KeyMaterial keysetHandle = registry.getPrimitive(
                keysetEntry, OmSdkProvider.getInstance());
        return PrimitiveRegistry.getInstance().getPrimitive(keysetHandle, this.keyClass);
    }

    @Override
    public final com.google.android.gms.internal.ads.m9 createKeyData(zzian key) throws GeneralSecurityException {
        KeyTemplateBuilder builder = com.google.android.gms.internal.ads.n9.g0();
        builder.setTypeUrl(this.keyTypeUrl);
        // Here the zzian argument becomes the template's value, instead of being serialized as a
        // key as in getPrimitive.
        builder.setValue(key);
        builder.setOutputPrefixType(zzhqy.RAW);

        ParametersSerialization keysetEntry =
                ParametersSerialization.create((com.google.android.gms.internal.ads.n9) builder.build());

        KeyParameters condition =
                KeysetHandleRegistry.getInstance().exportKey(keysetEntry);
        KeyMaterial keysetHandle = KeyCreator.getInstance().createKey(condition, null);
        KeySerialization entry =
                (KeySerialization)
                        KeysetHandleRegistry.getInstance()
                                .parseKey(keysetHandle, KeySerialization.class, OmSdkProvider.getInstance());

        KeyDataBuilder resultBuilder = com.google.android.gms.internal.ads.m9.f0();
        // The key data takes its type URL, value and material type from the newly created key's
        // getTypeUrl, getKeyFormat and getHashType, not from the input.
        resultBuilder.setTypeUrl(entry.getTypeUrl());
        resultBuilder.setValue(entry.getKeyFormat());
        resultBuilder.setKeyMaterialType(entry.getHashType());
        return (com.google.android.gms.internal.ads.m9) resultBuilder.build();
    }

    @Override
    public final Class getPrimitiveClass() {
        return this.keyClass;
    }

    @Override
    public final String getKeyType() {
        return this.keyTypeUrl;
    }
}
