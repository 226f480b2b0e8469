package unnamed

import android.app.Activity

/**
 * A binding of the app's graph, built from the activity and a new NavigationOptions; the tree shows none of its members.
 */
class ActivityNavigator(
    private val activity: Activity,
    private val navigationOptions: NavigationOptions,
)
