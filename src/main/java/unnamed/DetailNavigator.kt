package unnamed

import androidx.activity.ComponentActivity

/**
 * Opens the detail screen (article, video, interactive, web page) of an item that was tapped in a
 * feed, tab or list, and records where the reader came from. The item is whatever the screen holds
 * for a tapped entry: a list item, its navigation data or the tap's analytics event.
 */
interface DetailNavigator {

    fun navigate(activity: ComponentActivity, item: Any)

    fun navigateTo(activity: ComponentActivity, item: Any) = navigate(activity, item)

    fun navigateToDetail(activity: ComponentActivity, item: Any) = navigate(activity, item)

    /** Opens the item in this app, as a handoff does when the sister app is not installed. */
    fun launch(activity: ComponentActivity, item: Any) = navigate(activity, item)
}
