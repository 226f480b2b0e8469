/*
 * Estimates a percentile over recent weighted samples, keeping only the newest samples whose
 * weights sum to at most maxWeight. addSample appends in arrival order and trims weight from the
 * oldest samples. getPercentile sorts by value and walks the cumulative weight. The list is
 * re-sorted only when needed, sortOrder records its current order, and up to five removed Sample
 * objects are kept for reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SlidingPercentile {

  private static final int SORT_ORDER_NONE = -1;
  private static final int SORT_ORDER_BY_VALUE = 0;
  private static final int SORT_ORDER_BY_INDEX = 1;
  private static final int MAX_RECYCLED_SAMPLES = 5;

  public static final Comparator<Sample> INDEX_COMPARATOR = (a, b) -> a.index - b.index;
  public static final Comparator<Sample> VALUE_COMPARATOR = (a, b) -> Float.compare(a.value, b.value);

  public final int maxWeight;
  public final Sample[] recycledSamples;
  public final ArrayList<Sample> samples;

  public int sortOrder;
  public int nextSampleIndex;
  public int totalWeight;
  public int recycledCount;

  public SlidingPercentile(int maxWeight) {
    this.maxWeight = maxWeight;
    this.recycledSamples = new Sample[MAX_RECYCLED_SAMPLES];
    this.samples = new ArrayList<>();
    this.sortOrder = SORT_ORDER_NONE;
  }

  public void addSample(int weight, float value) {
    // Trimming below removes from the front, so the list must be back in arrival order first.
    sortByIndex();
    Sample newSample = recycledCount > 0
      ? recycledSamples[--recycledCount]
      : new Sample();

    newSample.index = nextSampleIndex++;
    newSample.weight = weight;
    newSample.value = value;
    samples.add(newSample);
    totalWeight += weight;

    // Example: with maxWeight 10, weights 4 and 5, adding 3 gives a total of 12; the oldest weighs
    // 4, more than the excess 2, so it shrinks to 2 and the total returns to 10. An oldest sample
    // weighing no more than the excess is removed instead.
    while (totalWeight > maxWeight) {
      int excessWeight = totalWeight - maxWeight;
      Sample oldest = samples.get(0);
      if (oldest.weight <= excessWeight) {
        totalWeight -= oldest.weight;
        samples.remove(0);
        if (recycledCount < MAX_RECYCLED_SAMPLES) {
          recycledSamples[recycledCount++] = oldest;
        }
      } else {
        oldest.weight -= excessWeight;
        totalWeight -= excessWeight;
      }
    }
  }

  public final void sortByIndex() {
    if (sortOrder != SORT_ORDER_BY_INDEX) {
      Collections.sort(samples, INDEX_COMPARATOR);
      sortOrder = SORT_ORDER_BY_INDEX;
    }
  }

  public final void sortByValue() {
    if (sortOrder != SORT_ORDER_BY_VALUE) {
      Collections.sort(samples, VALUE_COMPARATOR);
      sortOrder = SORT_ORDER_BY_VALUE;
    }
  }

  /**
   * Computes the desired percentile value.
   */
  public float getPercentile(float percentile) {
    sortByValue();
    // Example: values 1, 2 and 3 with weights 1, 1 and 2 at percentile 0.5 give a desired weight
    // of 2, first reached at value 2.
    float desiredWeight = percentile * totalWeight;
    int accumulatedWeight = 0;
    for (int i = 0; i < samples.size(); i++) {
      Sample current = samples.get(i);
      accumulatedWeight += current.weight;
      if (accumulatedWeight >= desiredWeight) {
        return current.value;
      }
    }
    // Reached only when no sample reaches the desired weight, such as a percentile above 1; an
    // empty list yields NaN.
    return samples.isEmpty() ? Float.NaN : samples.get(samples.size() - 1).value;
  }

  /**
   * Resets the percentile calculator.
   */
  public void reset() {
    // Cleared samples are not added to the reuse pool, and the pool itself is kept.
    samples.clear();
    sortOrder = SORT_ORDER_NONE;
    nextSampleIndex = 0;
    totalWeight = 0;
  }

  public static class Sample {
    public int index;
    public int weight;
    public float value;
  }
}
