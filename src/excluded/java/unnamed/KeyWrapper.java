/*
 * Wraps a KeysetEntry as a key. The constructor and getKey both validate the entry. getParameters
 * rebuilds legacy parameters from the type URL and prefix type, and serializeKey derives the
 * output prefix from the prefix type.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhqy;

public final class KeyWrapper extends AbstractKey {
    public final KeysetEntry keyData;

    public KeyWrapper(KeysetEntry keyData, SecretKeyAccess access) {
        validateKey(keyData, access);
        this.keyData = keyData;
    }

    public static void validateKey(KeysetEntry entry, SecretKeyAccess access) {
        // Reading the ordinal makes a null hash type throw NullPointerException.
        entry.getHashType().ordinal();
    }

    @Override
    public final BooleanCondition getParameters() {
        KeysetEntry entry = this.keyData;
        return new LegacyProtoParameters(entry.getTypeUrl(), entry.getPrefixType(), null);
    }

    @Override
    public final Integer getIdRequirement() {
        return this.keyData.getIdRequirement();
    }

    public final KeysetEntry getKey(SecretKeyAccess access) {
        KeysetEntry entry = this.keyData;
        validateKey(entry, access);
        return entry;
    }

    public final RequestSettings serializeKey() {
        KeysetEntry entry = this.keyData;
        // RAW gets an empty prefix. TINK, and the LEGACY/CRUNCHY pair, each build their prefix
        // from the ID requirement. Any other type goes to throwSecurityException.
        if (entry.getPrefixType().equals(zzhqy.RAW)) {
            return RequestSettings.copyFrom(new byte[0]);
        }
        if (entry.getPrefixType().equals(zzhqy.TINK)) {
            return ParameterSets.tinkOutputPrefix(entry.getIdRequirement());
        }
        if (!entry.getPrefixType().equals(zzhqy.LEGACY) && !entry.getPrefixType().equals(zzhqy.CRUNCHY)) {
            SecurityExceptions.throwSecurityException("Unknown output prefix type");
            return null;
        }
        return ParameterSets.legacyOutputPrefix(entry.getIdRequirement());
    }
}
