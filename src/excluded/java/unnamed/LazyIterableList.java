package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/**
 * A list that pulls elements from an {@code Iterator} into a backing list as they are requested.
 */
public final class LazyIterableList extends AbstractList {
  public static final LogHelper logger = LogHelper.forClass(LazyIterableList.class);

  public final List backingList;
  public final Iterator sourceIterator;

  public LazyIterableList(List backingList, Iterator sourceIterator) {
    this.backingList = backingList;
    this.sourceIterator = sourceIterator;
  }

  /**
   * Each call pulls one element at a time until the index is covered. An index past the end of
   * an exhausted iterator goes to Corrupted.fail().
   */
  @Override
  public final Object get(int index) {
    if (this.backingList.size() > index) {
      return this.backingList.get(index);
    }
    while (this.sourceIterator.hasNext()) {
      this.backingList.add(this.sourceIterator.next());
      if (this.backingList.size() > index) {
        return this.backingList.get(index);
      }
    }
    Corrupted.fail();
    return null;
  }

  @Override
  public final Iterator iterator() {
    return new LazyIterator(this);
  }

  /**
   * Drains the rest of the source iterator into the backing list, so later get calls never touch
   * the iterator.
   */
  @Override
  public final int size() {
    logger.log("potentially expensive size() call");
    // Pre-compute the entire list
    logger.log("blowup running");
    while (this.sourceIterator.hasNext()) {
      this.backingList.add(this.sourceIterator.next());
    }
    return this.backingList.size();
  }
}
