/*
 * Collects items and filter predicates, then buildList turns them into TextContextMenuData in one
 * pass. It drops leading terminators, collapses adjacent blank items, drops non-blank items that
 * any filter rejects and trims one trailing blank. Items and filters keep insertion order, and
 * buildList only reads them.
 */
package unnamed;

import androidx.collection.ObjectList;

import kotlin.jvm.functions.Function1;

public final class ItemCollector2 {
    public final MultiValue items = new MultiValue(0, 1, null);
    public final MultiValue filters = new MultiValue(0, 1, null);

    public final void addItem(ValueHolder3 item) {
        items.add(item);
    }

    public final void addFilter(Function1 filter) {
        filters.add(filter);
    }

    public final TextContextMenuData buildList() {
        Object none = null;
        MultiValue filteredArr = new MultiValue(0, 1, null);
        ObjectList itemList = this.items;
        Object[] itemContent = itemList.content;
        int itemCount = itemList._size;
        boolean atStart = true;
        // previous tracks only kept items, so a rejected item between two blanks still lets the
        // second blank collapse.
        ValueHolder3 previous = null;
        for (int index = 0; index < itemCount; index++) {
            ValueHolder3 next = (ValueHolder3) itemContent[index];
            // Terminators before the first kept item are dropped
            if (!atStart || next != Sentinels.TERMINATOR) {
                skip: {
                    // Two blank items in a row collapse into one
                    if (!Filters.isBlank(next) || !Filters.isBlank(previous)) {
                        if (!Filters.isBlank(next)) {
                            ObjectList filterList = this.filters;
                            Object[] filterContent = filterList.content;
                            int filterCount = filterList._size;
                            for (int filterIndex = 0; filterIndex < filterCount; filterIndex++) {
                                // Any filter returning false drops the item; blank items skip the
                                // filters entirely.
                                if (!(Boolean) ((Function1) filterContent[filterIndex]).invoke(next)) {
                                    break skip;
                                }
                            }
                        }
                        filteredArr.add(next);
                        atStart = false;
                        previous = next;
                        continue;
                    }
                }
                // Reached for a collapsed blank or a rejected item; either one still ends the
                // start phase, so a later terminator is kept.
                atStart = false;
            }
        }
        // Checks the last kept item, or null when none was kept, and removes at most one trailing
        // blank.
        if (Filters.isBlank((ValueHolder3) (!filteredArr.isEmpty() ? filteredArr.content[filteredArr._size - 1] : none))) {
            filteredArr.removeAt(filteredArr._size - 1);
        }
        return new TextContextMenuData(filteredArr.toList());
    }

    public final void addTerminator() {
        items.add(Sentinels.TERMINATOR);
    }
}
