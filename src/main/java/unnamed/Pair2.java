/*
 * Immutable pair of two nullable values with value equality.
 */
package unnamed;

import java.util.Objects;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof Pair2)) return false;
        Pair2 pair2 = (Pair2) o;
        // Objects.equals lets a null field match only null, so two pairs of nulls are equal.
        return Objects.equals(first, pair2.first) && Objects.equals(second, pair2.second);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so (null, null) hashes to 0 and equal pairs always get equal
        // hashes.
        int result = first != null ? first.hashCode() : 0;
        result = 31 * result + (second != null ? second.hashCode() : 0);
        return result;
    }

    public boolean hasFirst(){
        // Checks only the first value; the second may still be null.
        return first != null;
    }

    public static Pair2 of(Object first, Object second) {
        return new Pair2(first, second);
    }
}
