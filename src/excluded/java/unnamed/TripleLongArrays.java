/*
 * Holds three long arrays and copies them in 10-element units.
 */
package unnamed;

import java.util.Arrays;

public class TripleLongArrays {
    public final long[] primary;
    public final long[] secondary;
    public final long[] tertiary;

    public TripleLongArrays(long[] jArr, long[] jArr2, long[] jArr3) {
        this.primary = jArr;
        this.secondary = jArr2;
        this.tertiary = jArr3;
    }

    public TripleLongArrays(TripleLongArrays other) {
        // Copies exactly 10 elements of each source array, padding with zeros when a source is
        // shorter.
        this.primary = Arrays.copyOf(other.primary, 10);
        this.secondary = Arrays.copyOf(other.secondary, 10);
        this.tertiary = Arrays.copyOf(other.tertiary, 10);
    }

    public void copyInto(long[] jArr, long[] jArr2) {
        // Does not touch this instance: copies the first 10 elements of the second array into the
        // first.
        System.arraycopy(jArr2, 0, jArr, 0, 10);
    }

    public final void mergeFrom(TripleLongArrays other, int i) {
        // Applies FieldElements.conditionalCopy with the same flag i to each of the three array
        // pairs, this instance's array first.
        FieldElements.conditionalCopy(this.primary, other.primary, i);
        FieldElements.conditionalCopy(this.secondary, other.secondary, i);
        FieldElements.conditionalCopy(this.tertiary, other.tertiary, i);
    }
}
