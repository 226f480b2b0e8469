/*
 * Groups a capacity, threshold and dropped-item callbacks, and a BackPressureMitigation mode.
 */
package unnamed

import com.datadog.android.core.configuration.BackPressureMitigation

data class BackPressureStrategy<T : Any>(
    internal val capacity: Int,
    internal val onThresholdReached: () -> Unit,
    internal val onItemDropped: (T) -> Unit,
    internal val backpressureMitigation: BackPressureMitigation
)
