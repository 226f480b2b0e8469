package unnamed

import android.app.Activity

/**
 * A binding of the app's graph, built from the activity and a new NavigationOptions; no code uses any of its members.
 */
class ActivityNavigator(
    private val activity: Activity,
    private val navigationOptions: NavigationOptions,
)
