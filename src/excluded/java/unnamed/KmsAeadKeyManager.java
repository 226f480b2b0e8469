/*
 * Key type manager for KMS AEAD keys, which reports key material as remote. Keys are parsed with
 * an empty extension registry, and the factory works from KmsAeadKeyFormatProto.
 */
package unnamed;

import com.google.android.gms.internal.pal.ByteString;
import com.google.android.gms.internal.pal.KeyMaterialType;

import java.security.GeneralSecurityException;

public final class KmsAeadKeyManager extends KeyTypeManager {
  public KmsAeadKeyManager() {
    super(KmsAeadKeyProto.class, new ProtoFieldValidator(AeadPrimitive.class));
  }

  @Override
  public final KeyProtoFactory keyFactory() {
    return new KmsAeadKeyFormatFactory(this, KmsAeadKeyFormatProto.class);
  }

  @Override
  public final KeyMaterialType keyMaterialType() {
    return KeyMaterialType.REMOTE;
  }

  @Override
  public final ProtoMessage parseKey(ByteString byteString) {
    return KmsAeadKeyProto.parseFrom(byteString, ExtensionRegistry.getEmptyRegistry());
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
  }

  @Override
  public final void validateKey(ProtoMessage key) throws GeneralSecurityException {
    // Validation looks only at the key's version, checked against the bound 0.
    Validators.validateVersion(((KmsAeadKeyProto) key).getVersion(), 0);
  }
}
