/*
 * Each get reads the current value from the SessionStore2, casts it to StringHolder and wraps it
 * in a new ValueWrapper; nothing is cached between calls.
 */
package unnamed;

public final class ValueWrapperProvider implements Supplier {
    public final SessionStore2 source;

    public ValueWrapperProvider(SessionStore2 source) {
        this.source = source;
    }

    public static ValueWrapperProvider of(SessionStore2 source) {
        return new ValueWrapperProvider(source);
    }

    @Override
    public final ValueWrapper get() {
        return new ValueWrapper((StringHolder) source.get());
    }
}
