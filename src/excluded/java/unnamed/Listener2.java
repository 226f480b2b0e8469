/*
 * Callback for ranked player lists, with an item-change hook that does nothing by default.
 */
package unnamed;

import java.util.List;

public interface Listener2 {
    void onEvent(RankedList rankedPlayers);

    default void onItemsChanged(List items) {
    }
}
