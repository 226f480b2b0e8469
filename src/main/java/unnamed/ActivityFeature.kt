package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * A binding of the app's graph, built anew for each ask from the activity and the feature config source; no code uses
 * any of its members.
 */
class ActivityFeature(
    private val activity: AppCompatActivity,
    private val featureConfigSource: FeatureConfigSource,
)
