package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class WeightedQuantile {
  public static final Comparator bySequence = (Comparator<Sample>) (s1, s2) -> s1.sequence - s2.sequence;
  public static final Comparator byValue = (Comparator<Sample>) (s1, s2) -> Float.compare(s1.value, s2.value);
  public int nextSequence;
  public int totalWeight;
  public int poolSize;
  public final int capacity;
  public final Sample[] pool;
  public final ArrayList samples;
  public int sortState;

  /**
   * Creates a new weighted quantile with the given capacity. The capacity
   * is the maximum sum of weights that can be added using #add before
   * the oldest samples are removed.
   * @param capacity The capacity.
   */
  public WeightedQuantile(int capacity) {
    this.capacity = capacity;
    this.pool = new Sample[5];
    this.samples = new ArrayList();
    // -1 matches neither sort order, so the first sort call always sorts.
    this.sortState = -1;
  }

  /**
   * Adds a sample with the given weight and value. Afterwards the oldest samples are removed or
   * trimmed until the total weight is not greater than the capacity.
   * @param weight The sample weight,
   * @param value The sample value.
   */
  public void add(int weight, float value) {
    // Sorting by sequence first puts the oldest sample at index 0, which the trimming loop relies
    // on; after a quantile call the list is in value order.
    this.sortBySequence();
    Sample sample;
    if (this.poolSize > 0) {
      this.poolSize = this.poolSize - 1;
      sample = this.pool[this.poolSize];
    } else {
      sample = new Sample();
    }

    sample.sequence = this.nextSequence++;
    sample.weight = weight;
    sample.value = value;

    this.samples.add(sample);
    this.totalWeight += weight;
    while (this.totalWeight > this.capacity) {
      int excess = this.totalWeight - this.capacity;
      Sample head = (Sample)this.samples.get(0);

      // A head no heavier than the excess is dropped whole; otherwise it is trimmed. With capacity
      // 10, total 12 and head weight 3, the excess is 2, so the head keeps weight 1 and the total
      // becomes 10.
      if (head.weight <= excess) {
        this.totalWeight -= head.weight;
        this.samples.remove(0);
        // Keep up to five removed samples for reuse.
        if (this.poolSize < 5) {
          this.pool[this.poolSize++] = head;
        }
      } else {
        head.weight -= excess;
        this.totalWeight -= excess;
      }
    }
  }

  public final void sortBySequence() {
    if (this.sortState != 1) {
      Collections.sort(this.samples, bySequence);
      this.sortState = 1;
    }
  }

  public final void sortByValue() {
    if (this.sortState != 0) {
      Collections.sort(this.samples, byValue);
      this.sortState = 0;
    }
  }

  /**
   * Gets an estimate of the sample value at the specified percentile.
   * @param percentile The percentile.
   * @return An estimate of the value at the percentile. If no samples have been added, then NaN is returned.
   */
  public float quantile(float percentile) {
    this.sortByValue();
    // With total weight 10 and percentile 0.5 the threshold is 5, and the first value in ascending
    // order whose running weight reaches 5 is returned.
    float threshold = (float)this.totalWeight * percentile;
    int cumulative = 0;
    for (int i = 0, count = this.samples.size(); i < count; i++) {
      Sample s = (Sample)this.samples.get(i);
      cumulative += s.weight;
      if ((float)cumulative >= threshold)
        return s.value;
    }
    // Reached only when no sample reaches the threshold, as with a percentile above 1 or NaN. It
    // then returns the largest value, or NaN when empty.
    return this.samples.isEmpty() ? Float.NaN : ((Sample)this.samples.get((this.samples.size() - 1))).value;

  }
  /**
   * Resets this weighted quantile.
   */
  public void reset() {
    this.samples.clear();
    this.sortState = -1;
    this.nextSequence = 0;
    this.totalWeight = 0;
  }

  public static class Sample {
    public int sequence;
    public int weight;
    public float value;
    
    private Sample() {
    }
  }
}
