/*
 * Gathers TabLayoutManager entries from StateProvider values into one list, flattening a
 * CompositeStructure into its parts. build wraps the list in a new CompositeStructure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemCollector {

    public final List items = new ArrayList();

    public final void addItem(StateProvider value) {

        // A null value throws NullPointerException here. A value of any other kind is ignored
        // without error.
        value.getClass();

        if (value instanceof TabLayoutManager) {
            items.add(value);

        } else if (value instanceof CompositeStructure) {

            List innerItems =
                    ((CompositeStructure) value).getParts();

            Iterator iterator =
                    innerItems.iterator();

            while (iterator.hasNext()) {

                // Every part of a composite must be a TabLayoutManager, or the cast throws
                // ClassCastException. Parts are not flattened further.
                TabLayoutManager innerItem =
                        (TabLayoutManager) iterator.next();

                items.add(innerItem);
            }
        }
    }

    public final CompositeStructure build() {
        return new CompositeStructure(items);
    }
}
