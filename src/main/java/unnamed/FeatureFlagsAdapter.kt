package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo

/**
 * Applies the orientation rule to each activity as it is created: phones are fixed in portrait
 * unless the "Allow rotation" dev setting is on; tablets keep whatever orientation they have.
 */
class FeatureFlagsAdapter(private val featureFlags: FeatureFlags) {

    fun track(activity: Activity, isTablet: Boolean) {
        if (!isTablet && !featureFlags.isRotationAllowed()) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
