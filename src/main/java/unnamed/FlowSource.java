/*
 * Contract for any source that exposes its data as a Kotlin Flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource {
  Flow flow();

}
