/*
 * Supplies the registry of the wrapped options; getItem and get both read it from the options on
 * every call rather than caching it.
 */
package unnamed;

public final class ItemProvider3 implements ValueProvider {
    public final Options source;

    public ItemProvider3(Options source) {
        this.source = source;
    }

    public static ItemProvider3 of(Options source) {
        return new ItemProvider3(source);
    }

    public final Registry getItem() {
        return this.source.getRegistry();
    }

    @Override
    public final Object get() {
        return this.source.getRegistry();
    }
}
