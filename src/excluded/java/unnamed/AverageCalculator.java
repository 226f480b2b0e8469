/*
 * Averages a group's item sizes with integer division and adds the group offset; an empty group
 * gives 0.
 */
package unnamed;

import java.util.List;

public abstract class AverageCalculator {
    public static final int computeAverage(ItemGroup itemGroup) {
        List<LazyItemInfo> items = itemGroup.getItems();
        if (items.isEmpty())
            return 0;
        int total = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            total += items.get(i).getSize();
        }
        // Sizes 3 and 4 with offset 2: 7/2 truncates to 3, plus 2 gives 5.
        return (total / items.size()) + itemGroup.getOffset();
    }
}
