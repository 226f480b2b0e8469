/*
 * Immutable key of three long values that sorts by the first value alone, while equality and
 * hashing use all three.
 */
package unnamed;

import java.util.Objects;

public final class SortableKey implements Comparable {
    public final long primary;
    public final long secondary;
    public final long tertiary;

    public SortableKey(long primary, long secondary, long tertiary, byte[] bytes) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public final long getPrimary() {
        return this.primary;
    }

    public final long getSecondary() {
        return this.secondary;
    }

    public final long getTertiary() {
        return this.tertiary;
    }

    /** Orders keys by their primary value only. */
    @Override
    public final int compareTo(Object other) {
        // Keys (1,2,3) and (1,5,6) compare as 0 yet are not equal, so a TreeSet keeps only one of
        // them; an argument that is not a SortableKey throws ClassCastException.
        return Long.compare(this.primary, ((SortableKey) other).primary);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SortableKey)) {
            return false;
        }
        SortableKey key = (SortableKey) o;
        return this.primary == key.primary && this.secondary == key.secondary && this.tertiary == key.tertiary;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal keys get equal hash codes.
        return Objects.hash(Long.valueOf(this.primary), Long.valueOf(this.secondary), Long.valueOf(this.tertiary));
    }
}
