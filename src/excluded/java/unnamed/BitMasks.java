package unnamed;

public abstract class BitMasks {
    // All bits set except bits 50..59.
    public static final long exponentClearMask = g2o.b(~g2o.b(g2o.b(1023L) << 50));
    // All bits set except bits 25..49.
    public static final long significandClearMask = g2o.b(~g2o.b(g2o.b(33554431L) << 25));
    // Low 50 bits set.
    public static final long overflowMask = (long) Math.min(0, 1023) << 50 | 0x3ffffffffffffL;

    public static final long getExponentClearMask() {
        return exponentClearMask;
    }

    public static final long getSignificandClearMask() {
        return significandClearMask;
    }

    public static final long getOverflowMask() {
        return overflowMask;
    }
}
