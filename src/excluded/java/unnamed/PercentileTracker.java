/*
 * Keeps a window of weighted float samples capped at a total weight of 2000 and answers a weighted
 * median query. addSample appends in arrival order and trims weight from the oldest samples.
 * getPercentile sorts the same list by value and walks the cumulative weight. sortMode records the
 * list's current order, so the two calls can interleave freely. Removed samples are recycled
 * through a five-slot pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

// Tracks weighted samples, keeping at most a total weight of 2000, and reports the weighted median value.
public final class PercentileTracker {
    public static final Comparator<WeightedSample> BY_INDEX = (a, b) -> {
        return a.index - b.index;
    };

    public static final Comparator<WeightedSample> BY_VALUE = (a, b) -> {
        if (a.value < b.value) return -1;
        return (a.value > b.value) ? 1: 0;
    } ;

    public final WeightedSample[] pool = new WeightedSample[5];
    public final ArrayList samples= new ArrayList();
    public int totalWeight;
    public int nextIndex;
    /**
     * -1 means unsorted, 1 means sorted by arrival index, and 0 means sorted by value.
     */
    public int sortMode = -1;
    public int poolSize;

    public PercentileTracker(int maxWeight) {
    }

    /**
     * pool and poolSize are not cleared, so recycled samples stay available after a reset.
     */
    public final void reset() {
        this.samples.clear();
        this.sortMode = -1;
        this.nextIndex = 0;
        this.totalWeight = 0;
    }

    public final void addSample(int weight, float value) {
        // Trimming below treats element 0 as the oldest sample, which is true only after sorting
        // by index.
        if (this.sortMode != 1) {
            Collections.sort(this.samples, BY_INDEX);
            this.sortMode = 1;
        }
        WeightedSample sample;
        if (this.poolSize > 0) {
            // reuse a pooled sample
            this.poolSize--;
            sample = this.pool[this.poolSize];
        } else {
            sample = new WeightedSample();
        }
        sample.index = this.nextIndex++;
        sample.weight = weight;
        sample.value = value;
        this.samples.add(sample);
        this.totalWeight += weight;
        // drop weight from the oldest samples until the total fits again
        while (this.totalWeight > 2000) {
            int excess = this.totalWeight - 2000;
            WeightedSample oldest = (WeightedSample) this.samples.get(0);
            if (oldest.weight <= excess) {
                this.totalWeight -= oldest.weight;
                this.samples.remove(0);
                // At most five removed samples are kept. Any beyond that are dropped for garbage
                // collection.
                if (this.poolSize < 5) {
                    this.pool[this.poolSize++] = oldest;
                }
            } else {
                oldest.weight = oldest.weight - excess;
                this.totalWeight -= excess;
            }
        }
    }

    // Returns the value at half of the total weight, NaN when there are no samples.
    public final float getPercentile(float f) {
        if (this.sortMode != 0) {
            Collections.sort(this.samples, BY_VALUE);
            this.sortMode = 0;
        }
        float f2 = (float)this.totalWeight;
        int currentWeight = 0;
        for (int i = 0; i < this.samples.size(); ++i) {
            WeightedSample sample = (WeightedSample) this.samples.get(i);
            currentWeight += sample.weight;
            // Example: values 1, 2, 3 with weights 1, 1, 2 give a total of 4 and a half of 2. The
            // cumulative weight is 1 and then 2, so the method returns value 2.
            if ((float)currentWeight < 0.5f * f2) continue;
            return sample.value;
        }
        // Reached when no cumulative weight met half the total. An empty list gives NaN; otherwise
        // the largest value is returned.
        if (this.samples.isEmpty()) {
            return Float.NaN;
        }
        return ((WeightedSample) this.samples.get(this.samples.size() - 1)).value;
    }
}
