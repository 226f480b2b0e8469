/*
 * Wraps a MAC primitive with the output prefix its key calls for. create looks up the key's
 * manager in KeysetRegistry by type URL, gets the primitive from the key format, and picks the
 * prefix bytes from the ordinal of the key's prefix type.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhqy;

import java.security.GeneralSecurityException;

public final class PrefixedPrimitive implements MacFunction {

  public PrefixedPrimitive(MacFunction macFunction,
      zzhqy variant, byte[] identifier) {
  }

  public static MacFunction create(KeyWrapper macKey)
      throws GeneralSecurityException {
    KeysetEntry protoKey = macKey.getKey(OmSdkProvider.getInstance());
    MacFunction mac = (MacFunction) KeysetRegistry.getInstance().getManager(protoKey.getTypeUrl(), MacFunction.class).getPrimitive(protoKey.getKeyFormat());
    zzhqy variant = protoKey.getPrefixType();
    byte[] identifier;
    // the identifier depends on the output prefix type's position in its enum
    switch (variant.ordinal()) {
      case 1:
        // Ordinals 2 and 4 both take the legacy prefix built from the key id; ordinal 3 takes the
        // empty prefix.
        identifier = ParameterSets.tinkPrefix(macKey.getKeyId()).toByteArray();
        break;
      case 2:
        identifier = ParameterSets.legacyPrefix(macKey.getKeyId()).toByteArray();
        break;
      case 3:
        identifier = ParameterSets.EMPTY.toByteArray();
        break;
      case 4:
        identifier = ParameterSets.legacyPrefix(macKey.getKeyId()).toByteArray();
        break;
      default:
        // Ordinal 0 and any ordinal above 4 end here; create returns null only if this call
        // returns instead of throwing.
        SecurityExceptions.throwSecurityException("unknown output prefix type");
        return null;
    }
    return new PrefixedPrimitive(mac, variant, identifier);
  }
}
