package unnamed;

/**
 * A pair of two values, read through its first and second fields: the platform's
 * {@link android.util.Pair} under the name its callers use.
 */
public class ValuePair<F, S> extends android.util.Pair<F, S> {
    public ValuePair(F first, S second) {
        super(first, second);
    }
}
