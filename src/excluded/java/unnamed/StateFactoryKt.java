/*
 * Wraps a non-null codec.resolve(demand, state) result in ResolveResult.Found and returns null
 * when it yields null; getOrNull only delegates.
 */
package unnamed;

public abstract class StateFactoryKt {
    public static final ResolveResult getOrNull(Codec codec, Object demand, Object state) {
        return createOrNull(codec, demand, state);
    }

    public static final ResolveResult createOrNull(Codec codec, Object demand, Object state) {
        Object resolved = codec.resolve(demand, state);
        if (resolved == null) {
            return null;
        }
        return new ResolveResult.Found(resolved);
    }
}
