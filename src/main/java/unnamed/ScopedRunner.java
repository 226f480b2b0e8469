/*
 * Runs a block as a suspending call with a flag, and is closed through AutoCloseable.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public interface ScopedRunner extends AutoCloseable {
   Object runWith(boolean flag, Function2 block, Continuation continuation);

   @Override
   void close();
}
