/*
 * Suspending collector over a Function2 whose key defaults to the fixed string "KEY".
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface KeyedCollector {

    default String getKey() {
        return "KEY";
    }

    Object collect(Function2 function2, SuspendContinuation continuation);
}
