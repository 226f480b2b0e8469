/*
 * Adapts ItemHandler.handle to a Kotlin Function1: each invoke casts its argument to
 * MutableCollectionKClass and passes it, with the stored source and cache, to that handler,
 * returning its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class CachedItemInvoker implements Function1 {
    public final icb source;
    public final Cache2 cache;

    public CachedItemInvoker(icb source, Cache2 cache) {
        this.source = source;
        this.cache = cache;
    }

    @Override
    public Object invoke(Object item) {
        return ItemHandler.handle(this.source, this.cache, (MutableCollectionKClass) item);
    }
}
