/*
 * Contract that invokes a function by name with an argument list and a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ArgumentInvoker {
    Object invoke(String name, List arguments, Continuation continuation);
}
