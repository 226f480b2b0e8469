/*
 * Wraps one Item as an ItemListProvider. asList returns a one-element list holding it, and getType
 * keeps the interface's default.
 */
package unnamed;

import java.util.List;

public final class SingleItemProvider implements ItemListProvider {
    public final Item item;

    public SingleItemProvider(Item item) {
        this.item = item;
    }

    @Override
    public int getType() {
        return ItemListProvider.super.getType();
    }

    @Override
    public List<Item> asList() {
        return kotlin.collections.CollectionsKt.listOf(this.item);
    }
}
