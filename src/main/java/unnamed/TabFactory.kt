package unnamed

import android.net.Uri
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * One tab of the main screen: how it is shown in the navigation bar, whether it is on, the deep
 * links it takes, the work it does ahead of being opened, and its content.
 */
interface TabFactory {
    /** Name of the tab in analytics events. */
    val analyticsName: String

    fun analyticsName(): String = analyticsName

    val tabData: TabData

    /** A disabled tab is left out of the navigation and claims no deep link. */
    val isEnabled: Boolean

    /** Whether the tab's icon carries a badge; none unless a tab says otherwise. */
    val badge: Flow<Boolean>
        get() = flowOf(false)

    /** Loads what the tab needs before it is first shown; nothing by default. */
    suspend fun prefetch() {}

    @Composable
    fun Content(mainTabState: MainTabState)

    fun isDeepLinkUriSupported(deepLinkUri: Uri): Boolean

    /** The URI as a string without a trailing slash, so "x://tab/" and "x://tab" compare equal. */
    fun dropLastBackSlash(uri: Uri): String = uri.toString().removeSuffix("/")
}
