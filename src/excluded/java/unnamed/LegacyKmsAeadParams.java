/*
 * Pairs a key URI with a Variant in two final fields, and builds equality, hashing and the text
 * form from both.
 */
package unnamed;

import java.util.Objects;

public final class LegacyKmsAeadParams extends PlaceholderBase2 {

    public final String keyUri;
    public final Variant variant;

    public LegacyKmsAeadParams(
            final String keyUri,
            final Variant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }

    public static LegacyKmsAeadParams create(
            final String keyUri,
            final Variant variant) {
        return new LegacyKmsAeadParams(keyUri, variant);
    }

    @Override
    public boolean isSatisfied() {
        // True for every variant except Variant.NO_PREFIX.
        return variant != Variant.NO_PREFIX;
    }

    public String getKeyUri() {
        return keyUri;
    }

    public Variant getVariant() {
        return variant;
    }

    @Override
    public boolean equals(final Object otherObject) {
        if (!(otherObject instanceof LegacyKmsAeadParams)) {
            return false;
        }
        final LegacyKmsAeadParams other =
                (LegacyKmsAeadParams) otherObject;
        // Throws NullPointerException if the compared object's keyUri or variant is null, because
        // equals is called on those fields.
        return other.keyUri.equals(keyUri)
                && other.variant.equals(variant);
    }

    @Override
    public int hashCode() {
        // Mixing in the class object keeps these hashes apart from a plain hash of the same two
        // values. Equal objects still hash equally, since both fields are included.
        return Objects.hash(LegacyKmsAeadParams.class,
                keyUri,
                variant);
    }

    @Override
    public String toString() {
        final String placeholder =
                variant.toString();
        final String key =
                keyUri;
        // Capacity fits the text exactly: 45 fixed characters come before the variant, plus 1 for
        // the closing parenthesis. Example: a 20-character keyUri and a 6-character variant give
        // 20 + 45 + 6 + 1 = 72. String.valueOf counts a null keyUri as four characters.
        return new StringBuilder(String.valueOf(key).length() + 45
                + placeholder.length() + 1)
                .append("LegacyKmsAead Parameters (keyUri: ")
                .append(key)
                .append(", variant: ")
                .append(placeholder)
                .append(")")
                .toString();
    }
}
