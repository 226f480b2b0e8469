/*
 * Declares a collector whose suspending-style collect takes a Function2 callback, and which
 * exposes a Flow through getData.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public interface Collector {
    Object collect(Function2 function2, Continuation continuation);

    Flow getData();
}
