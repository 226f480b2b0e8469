package unnamed

import com.peltador.android.hybrid.HybridStatsigConfig
import com.peltador.android.hybrid.HybridStatsigUser

/**
 * Hands the native Statsig client's state to a hybrid page, so the page's own Statsig client starts
 * from the same key, values and user. Without a current user the page gets an empty one.
 */
object HybridStatsigConfigMapper {

    fun map(snapshot: StatsigSnapshot): HybridStatsigConfig = HybridStatsigConfig(
        clientKey = snapshot.sdkKey,
        statsigValues = snapshot.initializeResponseJson,
        statsigUser = snapshot.currentUser ?: HybridStatsigUser(),
        overrides = snapshot.testIds,
    )
}
