/*
 * Describes one key entry: its type URL, an identifier derived from that URL, the key format, the
 * hash type, the output prefix type and an optional id requirement. The create method enforces a
 * consistency rule between the prefix type and the id requirement before it builds the entry. The
 * getters return the stored values.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhqb;
import com.google.android.gms.internal.ads.zzhqy;
import com.google.android.gms.internal.ads.zzian;

import java.security.GeneralSecurityException;

public final class KeysetEntry implements IdentifiedKey {
    public final String typeUrl;
    public final fyx keyData;
    public final zzian keyFormat;
    public final zzhqb hashType;
    public final zzhqy prefixType;
    public final Integer idRequirement;

    public KeysetEntry(final String typeUrl, final fyx keyData, final zzian keyFormat, final zzhqb hashType, final zzhqy prefixType, final Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.keyData = keyData;
        this.keyFormat = keyFormat;
        this.hashType = hashType;
        this.prefixType = prefixType;
        this.idRequirement = idRequirement;
    }

    public static KeysetEntry create(final String typeUrl, final zzian keyFormat, final zzhqb hashType, final zzhqy prefixType, final Integer idRequirement) throws GeneralSecurityException {
        // The rule is that a RAW prefix must have a null id, and any other prefix must have a
        // non-null id. For example, RAW with id 5 is rejected, a non-RAW prefix with a null id is
        // rejected, and RAW with null is accepted.
        if (prefixType != zzhqy.RAW) {
            if (idRequirement == null) {
                SecurityExceptions.throwSecurityException("Keys with output prefix type different from raw should have an id requirement.");
                return null;
            }
        } else if (idRequirement != null) {
            SecurityExceptions.throwSecurityException("Keys with output prefix type raw should not have an id requirement.");
            return null;
        }
        // The identifier is computed from the type URL here, so callers of create never supply it
        // directly.
        return new KeysetEntry(typeUrl, TypeUrls.identifierOf(typeUrl), keyFormat, hashType, prefixType, idRequirement);
    }

    public final zzian getKeyFormat() {
        return this.keyFormat;
    }

    public final zzhqb getHashType() {
        return this.hashType;
    }

    public final zzhqy getPrefixType() {
        return this.prefixType;
    }

    public final Integer getIdRequirement() {
        return this.idRequirement;
    }

    public final String getTypeUrl() {
        return this.typeUrl;
    }

    @Override
    public final fyx getIdentifier() {
        return this.keyData;
    }
}
