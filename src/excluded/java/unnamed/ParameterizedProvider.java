/*
 * Passes the factory to DeferredHolder2 with null as its second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ParameterizedProvider extends DeferredHolder2 {
    public ParameterizedProvider(Function0 factory) {
        super(factory, null);
    }
}
