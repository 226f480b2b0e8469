/*
 * Factory whose get reads a Set from its source and wraps it in a new SetWrapper each time.
 */
package unnamed;

import java.util.Set;

public final class SetProviderFactory implements ValueFactory {
    public final SetSource provider;

    public SetProviderFactory(SetSource provider) {
        this.provider = provider;
    }

    public static SetProviderFactory create(SetSource provider) {
        return new SetProviderFactory(provider);
    }

    @Override
    public final Object get() {
        // A SetSource that is not also a ValueProvider fails here with ClassCastException.
        Set<?> objectSet = (Set<?>) ((ValueProvider) this.provider).get();
        return new SetWrapper(objectSet);
    }
}
