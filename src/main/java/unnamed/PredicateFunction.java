/*
 * Kotlin one-argument function type that also declares a boolean test over any object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface PredicateFunction extends Function1 {
    boolean test(Object obj);
}
