package unnamed

import android.content.res.Resources
import com.peltador.android.entitlements.ECommClient
import javax.inject.Inject

/**
 * A singleton the app component hands to the Application (NYTApplicationInjector.injectFeatureFlagStore
 * sets NYTApplication.featureFlagStore), so the graph builds it while the application starts, over the
 * app's feature flags, its ECommClient and resources (FeatureFlagStoreFactory). No caller
 * reads a member of it. It is also a step of the graph's start-up
 * task set (getStartupTaskSet).
 */
class FeatureFlagStore @Inject constructor(
    private val featureFlags: FeatureFlags,
    private val eCommClient: ECommClient,
    private val resources: Resources,
) : AppInitializer {
    override fun initialize() {
    }
}
