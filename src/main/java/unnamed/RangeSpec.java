/*
 * Immutable value holding a named range with minimum and maximum bounds, a percent and a count. It
 * compares, hashes and prints by these fields.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

public final class RangeSpec {
    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;

    public RangeSpec(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof RangeSpec)) {
            return false;
        }
        RangeSpec that = (RangeSpec) object;
        // name is compared with null-safe equality; both bounds and count must match exactly, and
        // percent is compared with Double.compare.
        return Objects.equal(this.name, that.name)
                && this.maxBound == that.maxBound
                && this.minBound == that.minBound
                && this.count == that.count
                && Double.compare(this.percent, that.percent) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the name, both bounds, the percent and the count into one hash through
        // Objects.hashCode.
        return Objects.hashCode(this.name, Double.valueOf(this.maxBound), Double.valueOf(this.minBound), Double.valueOf(this.percent), Integer.valueOf(this.count));
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order.
        return Objects.toStringHelper((Object) this).add("name", this.name).add("minBound", this.minBound).add("maxBound", this.maxBound).add("percent", this.percent).add("count", this.count).toString();
    }
}
