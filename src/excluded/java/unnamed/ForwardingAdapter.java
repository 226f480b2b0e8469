/*
 * Maps a composition to a key with KeyMapper and resolves it through the item store's registry. It
 * then returns either the store's position for that entry or the registry's observable flow.
 */
package unnamed;

public final class ForwardingAdapter extends ForwardingSource {
    public final ItemStore2 source;

    public ForwardingAdapter(ItemStore2 itemStore) {
        this.source = itemStore;
    }

    @Override
    public int indexOf(Composition composition) {
        return this.source.positionOf(this.source.registry().resolve(KeyMapper.keyOf(composition)));
    }

    @Override
    public ResultFlow createFlow(Composition composition) {
        return this.source.registry().observe(this.source.registry().resolve(KeyMapper.keyOf(composition)));
    }
}
