/*
 * Plugs a Mapper2 into TransformingFuture: combine applies the mapper to each input, and onValue
 * stores the mapped value through setResult.
 */
package unnamed;

public final class CombiningSubscriber extends TransformingFuture {

    public CombiningSubscriber(FutureSource source, Mapper2 mapper) {
        super(source, mapper);
    }

    @Override
    public final void onValue(Object value) {
        setResult(value);
    }

    @Override
    public final Object combine(Object mapper, Object input) {
        return ((Mapper2) mapper).apply(input);
    }
}
