/*
 * Declares one method taking a two-argument function and a Continuation, returning Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public interface SuspendRunner {
  public Object runSuspend(Function2 fun, Continuation continuation);
}
