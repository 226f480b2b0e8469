package unnamed

import com.peltador.android.hybrid.HybridStatsigUser

/**
 * What the Statsig client holds at one moment: its SDK key, the last initialize response (null
 * before the SDK is initialized), the current user and the test ids set for this device.
 */
data class StatsigSnapshot(
    val sdkKey: String,
    val initializeResponseJson: String?,
    val currentUser: HybridStatsigUser?,
    val testIds: Map<String, Any?>?,
)
