/*
 * Splits text into pieces of 4000 characters, using an empty separator that ends where it starts.
 */
package unnamed;

public final class FixedWidthSplitter extends SplittingIterator {
    public FixedWidthSplitter(com.google.android.gms.internal.ads.a6 splitter, CharSequence charSequence, int limit) {
        super(splitter, charSequence);
    }

    @Override
    public final int separatorStart(int i1) {
        // Example from index 0 on text of length 9000: returns 4000; once 4000 plus the index
        // reaches the length, -1 reports no further separator.
        return 4000 + i1 < this.toSplit.length() ? 4000 + i1 : -1;
    }

    @Override
    public final int separatorEnd(int i1) {
        return i1;
    }
}
