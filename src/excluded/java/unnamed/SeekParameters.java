/*
 * Immutable pair of non-negative long tolerances, one before and one after, with shared constants.
 * DEFAULT is the same instance as EXACT.
 */
package unnamed;

public final class SeekParameters {
    public static final SeekParameters EXACT;
    public static final SeekParameters PREVIOUS_SYNC;

    public static final SeekParameters DEFAULT;

    public final long toleranceBeforeUs;
    public final long toleranceAfterUs;

    static {
        // EXACT has zero tolerance on both sides. PREVIOUS_SYNC has Long.MAX_VALUE before and zero
        // after.
        EXACT = new SeekParameters(0L, 0L);
        new SeekParameters(Long.MAX_VALUE, Long.MAX_VALUE);
        PREVIOUS_SYNC = new SeekParameters(Long.MAX_VALUE, 0L);
        new SeekParameters(0L, Long.MAX_VALUE);
        DEFAULT = EXACT;
    }

    public SeekParameters(long toleranceBeforeUs, long toleranceAfterUs) {
        // Negative values are rejected by Preconditions6.checkArgument; both 0 and Long.MAX_VALUE
        // are accepted.
        Preconditions6.checkArgument(toleranceBeforeUs >= 0);
        Preconditions6.checkArgument(toleranceAfterUs >= 0);
        this.toleranceBeforeUs = toleranceBeforeUs;
        this.toleranceAfterUs = toleranceAfterUs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (SeekParameters.class != obj.getClass()) return false;
        SeekParameters other = (SeekParameters) obj;
        return toleranceBeforeUs == other.toleranceBeforeUs
                && toleranceAfterUs == other.toleranceAfterUs;
    }

    @Override
    public final int hashCode() {
        // Each long is cast to int, keeping its low 32 bits. For example, tolerances (1, 2) give 1
        // * 31 + 2 = 33.
        return (((int) toleranceBeforeUs) * 31) + ((int) toleranceAfterUs);
    }
}
