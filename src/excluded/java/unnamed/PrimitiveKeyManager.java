/*
 * Contract for a key manager that turns zzian key data into a primitive or into new m9 key data,
 * and reports its key type and primitive class.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzian;

import java.security.GeneralSecurityException;

public interface PrimitiveKeyManager {
    Object getPrimitive(zzian keyData) throws GeneralSecurityException;

    com.google.android.gms.internal.ads.m9 createKeyData(zzian keyData) throws GeneralSecurityException;

    String getKeyType();

    Class getPrimitiveClass();
}
