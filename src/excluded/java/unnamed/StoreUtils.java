/*
 * Static helpers for stores that act only when the persister supports the needed interface, so
 * other persisters leave the cache alone and never count as stale. The filterByKey helper passes
 * on only emissions equal to the key. The stale check short-circuits, so getRecordState runs only
 * under the NETWORK_BEFORE_STALE policy.
 */
package unnamed;

import com.peltador.android.external.store3.base.RecordState;
import com.peltador.android.external.store3.base.impl.StalePolicy;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

public abstract class StoreUtils {

   public static void clearCache(DataPersister persister, Object key) {
      if (persister instanceof ClearablePersister) {
         ((ClearablePersister) persister).clear(key);
      }
   }

   public static boolean isStale(Object key, DataPersister persister) {
      return persister instanceof RecordProvider && ((RecordProvider) persister).getRecordState(key) == RecordState.STALE;
   }

   public static ObservableTransformer filterByKey(PublishSubject subject, Object key) {
      return TriggerTransformers.from(subject.filter(emitted -> emitted.equals(key)));
   }

   public static boolean isNetworkBeforeStale(DataPersister persister, StalePolicy policy, Object key) {
      return policy == StalePolicy.NETWORK_BEFORE_STALE && isStale(key, persister);
   }
}
