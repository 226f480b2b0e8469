/*
 * Collects PackedArrays values, deduplicated by their first key, and joins them into one
 * PackedArrays. The LinkedHashMap keeps insertion order, so build concatenates the int, both long
 * and key arrays chunk by chunk in the order entries were first added. Because of this, each chunk
 * sits at the same position in all four outputs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PackedArraysBuilder {
    public final Map<Long, PackedArrays> entries = new LinkedHashMap();

    public final void add(PackedArrays arrays) {
        // Entries are keyed by their first key value; the first one added wins.
        if (arrays.keys.length <= 0 || this.entries.containsKey(Long.valueOf(arrays.keys[0]))) {
            // An entry with no keys is dropped, since it has no first key to index it by.
            return;
        }
        this.entries.put(Long.valueOf(arrays.keys[0]), arrays);
    }

    public final PackedArrays build() {
        ArrayList intArrays = new ArrayList();
        ArrayList firstLongArrays = new ArrayList();
        ArrayList secondLongArrays = new ArrayList();
        ArrayList keyArrays = new ArrayList();
        for (PackedArrays arrays : this.entries.values()) {
            intArrays.add(arrays.ints);
            firstLongArrays.add(arrays.firstLongs);
            secondLongArrays.add(arrays.secondLongs);
            keyArrays.add(arrays.keys);
        }
        int[][] intChunks = new int[intArrays.size()][];
        intArrays.toArray(intChunks);
        // The lengths are summed as a long so the check below can reject totals above
        // Integer.MAX_VALUE. For example, chunks of 1,500,000,000 and 1,000,000,000 sum to
        // 2,500,000,000, and casting that to int gives a different, negative value.
        long total = 0;
        for (int[] chunk : intChunks) {
            total += chunk.length;
        }
        int totalInt = (int) total;
        Preconditions6.checkArgument(total == ((long) totalInt), "the total number of elements (%s) in the arrays must fit in an int", total);
        int[] mergedInts = new int[totalInt];
        int offset = 0;
        for (int[] chunk : intChunks) {
            int length = chunk.length;
            System.arraycopy(chunk, 0, mergedInts, offset, length);
            offset += length;
        }
        long[][] firstChunks = new long[firstLongArrays.size()][];
        firstLongArrays.toArray(firstChunks);
        long[] mergedFirst = LongArrays.concat(firstChunks);
        long[][] secondChunks = new long[secondLongArrays.size()][];
        secondLongArrays.toArray(secondChunks);
        long[] mergedSecond = LongArrays.concat(secondChunks);
        long[][] keyChunks = new long[keyArrays.size()][];
        keyArrays.toArray(keyChunks);
        return new PackedArrays(mergedInts, mergedFirst, mergedSecond, LongArrays.concat(keyChunks));
    }
}
