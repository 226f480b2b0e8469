/*
 * Function wrapper that merges the held cache with the cache passed to invoke, through
 * CacheFunctions.merge.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ForwardingFunction implements Function1 {
    public final ValueCache cache;

    public ForwardingFunction(ValueCache cache) {
        this.cache = cache;
    }

    @Override
    public Object invoke(Object obj) {
        return CacheFunctions.merge(this.cache, (ValueCache) obj);
    }
}
