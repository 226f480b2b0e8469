/*
 * Static helper that takes two compound keys and passes each to Checks2.checkNotNull.
 */
package unnamed;

public final class CompareUtil {
    public static final int compareKeys(int metadataLength, Object compoundKey1, Object compoundKey2) {
        Checks2.checkNotNull(compoundKey1);
        Checks2.checkNotNull(compoundKey2);
        throw null;
    }
}
