/*
 * Builder for a ValuesMessage that starts from its default instance and adds values one at a time
 * or from an iterable.
 */
package unnamed;

public final class ValuesBuilder extends LiteBuilder implements MessageLiteOrBuilder {
    public ValuesBuilder(ValuesBuilderToken token) {
        super(ValuesMessage.getDefaultInstance());
    }

    public final ValuesBuilder addAllValues(Iterable iterable) {
        // Only the first add after a build calls copyOnWrite and clears isBuilt; later adds skip
        // the copy and append to the same instance.
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        ValuesMessage.addAllValues((ValuesMessage) this.instance, iterable);
        return this;
    }

    public final ValuesBuilder addValue(int n) {
        if (this.isBuilt) {
            this.copyOnWrite();
            this.isBuilt = false;
        }
        ValuesMessage.addValue((ValuesMessage) this.instance, n);
        return this;
    }
}
