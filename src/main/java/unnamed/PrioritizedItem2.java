/*
 * Pairs an item with an int priority and orders instances by priority ascending, ignoring the
 * item, so equal priorities compare as 0.
 */
package unnamed;

public final class PrioritizedItem2 implements Comparable{
  public final int priority;

  public final Item item;

  public PrioritizedItem2(int priority, Item item) {
    this.priority = priority;
    this.item = item;
  }

  @Override
  public final int compareTo(Object other) {
    // Casting means comparing against any other type throws a ClassCastException.
    int otherPriority = ((PrioritizedItem2) other).priority;
    return Integer.compare(this.priority, otherPriority);
  }
}
