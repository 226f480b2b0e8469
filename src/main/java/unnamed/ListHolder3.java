/*
 * Mutable holder for a list that starts as Kotlin's empty list; the setter stores whatever
 * reference it is given.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class ListHolder3 {
    public List items = CollectionsKt.emptyList();

    public final List getItems() {
        return this.items;
    }

    public final void setItems(List list) {
        this.items = list;
    }
}
