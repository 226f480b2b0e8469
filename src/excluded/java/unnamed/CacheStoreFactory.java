/*
 * Builds ProvidedValue instances that carry the given value, whether it is null, and the
 * SnapshotPolicy passed at construction; the allocator goes to BaseCallbackFactory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CacheStoreFactory extends BaseCallbackFactory {

   public final SnapshotPolicy store;


   public CacheStoreFactory(SnapshotPolicy store, Function0 allocator) {
      super(allocator);
      this.store = store;
   }

   @Override
   public ProvidedValue create(Object v) {
      return new ProvidedValue(this, v, v == null, this.store, null, null, true);
   }
}
