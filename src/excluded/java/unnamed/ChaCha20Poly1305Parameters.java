/*
 * Immutable parameter object holding one Variant, created directly or through of. Two instances
 * are equal when their variants are the same reference, and toString embeds the variant's text.
 */
package unnamed;

import java.util.Objects;

/**
 * The ChaCha20Poly1305 parameters.
 */
public final class ChaCha20Poly1305Parameters extends PlaceholderBase2 {
    public final Variant variant;

    public ChaCha20Poly1305Parameters(Variant variant) {
        this.variant = variant;
    }

    public static ChaCha20Poly1305Parameters of(Variant variant) {
        return new ChaCha20Poly1305Parameters(variant);
    }

    @Override
    public final boolean isSatisfied() {
        // Every variant except NONE counts as satisfied.
        return variant != Variant.NONE;
    }

    public final Variant getVariant() {
        return this.variant;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ChaCha20Poly1305Parameters)) {
            return false;
        } else {
            ChaCha20Poly1305Parameters that = (ChaCha20Poly1305Parameters) other;
            return that.variant == variant;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the class and the one field that equals compares, so equal parameters hash
        // alike.
        return Objects.hash(ChaCha20Poly1305Parameters.class, this.variant);
    }

    @Override
    public final String toString() {
        String variantText = this.variant.toString();
        return "ChaCha20Poly1305 Parameters (variant: " + variantText + ")";
    }
}
