/*
 * Returns the MutableSharedFlow produced by the module's flow(), passed through
 * NullChecks2.checkProvidesReturn first.
 */
package unnamed;

import dagger.internal.Factory;
import kotlinx.coroutines.flow.MutableSharedFlow;

public abstract class SharedFlows implements Factory {
   public static MutableSharedFlow proxy(OverrideSource module) {
      return (MutableSharedFlow)NullChecks2.checkProvidesReturn(module.flow());
   }
}
