package unnamed;

import java.util.List;

public final class ItemList {
    public final List items;

    public final List getItems() {
        return this.items;
    }

    public ItemList(List items) {
        // Calling getClass() throws NullPointerException on a null list, rejecting it up front.
        items.getClass();
        this.items = items;
    }
}
