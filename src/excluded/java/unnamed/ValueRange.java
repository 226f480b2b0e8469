/*
 * Immutable pair of RangeValue endpoints with value equality. equals requires exactly this class
 * and equal endpoints in order, and hashCode combines both endpoints. Both fields must be
 * non-null, because equals, hashCode and toString call methods on them.
 */
package unnamed;

public final class ValueRange {
    public final RangeValue first;
    public final RangeValue second;

    public ValueRange(RangeValue first, RangeValue second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj != null && obj.getClass() == ValueRange.class && this.first.equals(((ValueRange) obj).first) && this.second.equals(((ValueRange) obj).second));
    }

    @Override
    public final int hashCode() {
        // Order matters: swapping first and second changes the hash, just as equals treats the two
        // orders as different.
        return (this.first.hashCode() * 31) + this.second.hashCode();
    }

    // Prints "[first]" when both values are equal, otherwise "[first, second]"
    @Override
    public final String toString() {
        final RangeValue firstValue = this.first;
        final RangeValue secondValue = this.second;
        final StringBuilder sb = new StringBuilder();
        // For example, endpoints 1 and 3 print as "[1, 3]", while 2 and 2 print as "[2]".
        sb.append("[").append(firstValue.toString()).append(firstValue.equals(secondValue) ? "" : ", ".concat(secondValue.toString())).append("]");
        return sb.toString();
    }
}
