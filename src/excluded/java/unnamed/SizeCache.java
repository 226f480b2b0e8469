/*
 * Measures the size at a text index through a LayoutSource, using either its primary or its
 * secondary size. Only the most recent result is remembered, keyed by the index and a variant
 * slot.
 */
package unnamed;

public final class SizeCache {
    public final LayoutSource source;
    public int cachedKey;
    public float cachedSize;

    public SizeCache(LayoutSource source) {
        this.source = source;
        // -1 matches no key for an index of zero or more, so the first call always measures.
        this.cachedKey = -1;
    }

    public final float computeSize(int index, boolean isVertical, boolean cached, boolean addBaseline) {
        int key;
        float size;
        boolean baseline = false;
        // Only vertical lookups check whether the index sits at its line's start or end; in every
        // other case baseline stays false.
        if (isVertical) {
            int line = LineUtils.lineForOffset(source.getLayout(), index, isVertical);
            int start = source.getLineStart(line);
            int end = source.getLineEnd(line);
            boolean isSame = index == start || index == end;
            baseline = isSame;
        }
        int offset;
        if (addBaseline) {
            offset = baseline ? 0 : 1;
        } else {
            offset = baseline ? 2 : 3;
        }
        // Four slots per index. For example, index 5 with the primary size, not at a line edge,
        // gives 5*4+1 = 21.
        key = (index * 4) + offset;
        if (this.cachedKey == key) return this.cachedSize;
        size = addBaseline ? this.source.getPrimarySize(index, isVertical) : this.source.getSecondarySize(index, isVertical);
        // An uncached call can still return a hit, but it never replaces the stored entry.
        if (cached) {
            this.cachedKey = key;
            this.cachedSize = size;
        }
        return size;
    }

    public final float sizeUncached(int i) {
        return this.computeSize(i, false, false, true);
    }

    public final float sizeCachedOrdered(int i) {
        return this.computeSize(i, true, true, true);
    }

    public final float sizeUncachedOrdered(int i) {
        return this.computeSize(i, false, false, false);
    }

    public final float sizeCached(int i) {
        return this.computeSize(i, true, true, false);
    }
}
