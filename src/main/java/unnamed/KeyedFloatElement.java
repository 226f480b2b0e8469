/*
 * Coroutine context element carrying an opacity value, stored under one shared singleton key so
 * that a context holds at most one such element. DefaultImpls forwards fold, get, minusKey and
 * plus to the standard Element defaults for Java implementers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface KeyedFloatElement extends CoroutineContext.Element {
    KeyedFloatElement.Key KEY = KeyedFloatElement.Key.INSTANCE;

    /**
     * Every implementation reports the same KEY, so adding another such element to a context
     * replaces the earlier one.
     */
    @Override
    default CoroutineContext.Key getKey() {
        return KEY;
    }

    float getOpacity();

    abstract class DefaultImpls {
        public static Object fold(KeyedFloatElement element, Object initial, Function2 operation) {
            return CoroutineContext.Element.DefaultImpls.fold(element, initial, operation);
        }

        public static CoroutineContext.Element get(KeyedFloatElement element, CoroutineContext.Key key) {
            return CoroutineContext.Element.DefaultImpls.get(element, key);
        }

        public static CoroutineContext minusKey(KeyedFloatElement element, CoroutineContext.Key key) {
            return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
        }

        public static CoroutineContext plus(KeyedFloatElement element, CoroutineContext context) {
            return CoroutineContext.Element.DefaultImpls.plus(element, context);
        }
    }

    final class Key implements CoroutineContext.Key {
        /**
         * The single key instance that all elements of this kind share.
         */
        public static final KeyedFloatElement.Key INSTANCE = new KeyedFloatElement.Key();
    }
}
