/*
 * Supplies T values as one suspending fetch or as a Flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface StreamSource<T> {
  Object fetchOnce(Continuation<? super T> continuation);

  Flow<T> getFlow();
}
