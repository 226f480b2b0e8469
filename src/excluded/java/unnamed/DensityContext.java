/*
 * Coroutine context element with one shared instance and an opacity fixed at 1.0. Folding, lookup,
 * key removal and combining all go to the keyed-element defaults, with this object passed as the
 * element, so it behaves like any other element of that kind.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DensityContext implements KeyedFloatElement {
    @Override
    public Object fold(Object initial, Function2 operation) {
        return KeyedFloatElement.ElementDefaults.foldWith(this, initial, operation);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.b key) {
        return KeyedFloatElement.ElementDefaults.getElement(this, key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.b key) {
        return KeyedFloatElement.ElementDefaults.removeKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return KeyedFloatElement.ElementDefaults.addContext(this, context);
    }

    /**
     * The class holds no state, so this single instance serves every use.
     */
    public static final DensityContext instance = new DensityContext();

    @Override
    public float getOpacity() {
        return 1.0f;
    }
}
