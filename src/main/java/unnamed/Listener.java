/*
 * Receives list-change callbacks: a move between two indices, a removal at one position, and
 * ranges given as a start index plus an item count.
 */
package unnamed;

public interface Listener {
  void onItemMoved(int from, int to);

  void onItemRemoved(int position);

  void onRangeChanged(int startIndex, int itemCount);

  boolean onRangeChecked(int startIndex, int itemCount);
}
