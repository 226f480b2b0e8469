/*
 * Value object for an Ed25519 key's settings, holding only the variant. Equality and hashing
 * depend on the variant alone. isSatisfied reports true for every variant except NO_PREFIX.
 */
package unnamed;

import java.util.Objects;

/** Parameters for Ed25519 keys. */
public final class Ed25519Parameters extends AbstractProtoKey {
    public final Ed25519Variant variant;

    public Ed25519Parameters(Ed25519Variant variant) {
        this.variant = variant;
    }

    /** Return a new {@link Ed25519Parameters} instance with the specified variant. */
    public static Ed25519Parameters create(Ed25519Variant variant) {
        return new Ed25519Parameters(variant);
    }

    @Override
    public final boolean isSatisfied() {
        return variant != Ed25519Variant.NO_PREFIX;
    }

    public final Ed25519Variant getVariant() {
        return variant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Ed25519Parameters)) {
            return false;
        }
        return ((Ed25519Parameters) obj).variant == variant;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Ed25519Parameters.class, variant);
    }

    @Override
    public final String toString() {
        String variantStr = variant.toString();
        // The fixed text is 29 characters before the variant and 1 after it, so 30 plus the
        // variant's length is the exact final size.
        return new StringBuilder(30 + variantStr.length())
                .append("Ed25519 Parameters (variant: ")
                .append(variantStr)
                .append(")")
                .toString();
    }
}
