/*
 * Builds a key type handler whose key material type is always asymmetric private, passing the
 * name, class and parser to the base handler.
 */
package unnamed;

import com.google.android.gms.internal.ads.KeyMaterialType;

public final class AsymmetricPrivateKeyType extends KeyTypeHandler implements PrivateKeyHandler {
    public AsymmetricPrivateKeyType(String str, Class cls, KeyParser private_not_activated_v1) {
        super(str, cls, KeyMaterialType.ASYMMETRIC_PRIVATE, private_not_activated_v1);
    }
}
