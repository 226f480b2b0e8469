/*
 * Supplies the Shows tab to the main tab host: fixed tab metadata, an enabled flag, deep-link
 * matching, prefetching and the tab's composable content. The enabled flag combines a device check
 * made once at construction with a remote parameter read on each access. Deep links are tested in
 * a fixed order. The enabled flag comes first, then the tab's own route and anything under it,
 * then the listen-tab route, then the app-scheme, single-segment shows-path, legacy-collection and
 * web-column patterns.
 */
package com.peltador.android.shows.implementation

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import com.peltador.android.shows.implementation.navigation.ShowsTabNavHostEntry
import com.peltador.android.navigation.MainNavigator
import com.peltador.android.widget.actions.WidgetDeepLinkRoutes
import com.peltador.statsig.StatsigNewsParameterStore
import unnamed.FollowedShowsSource
import unnamed.MainTabState
import unnamed.ShowsDrawables
import unnamed.ShowsFeedRepository
import unnamed.ShowsStrings
import unnamed.ShowsTabContainer
import unnamed.SubauthClient
import unnamed.TabData
import unnamed.TabFactory
import unnamed.TabletChecker
import unnamed.ShowUrlPatterns

/**
 * [TabFactory] for the Shows tab.
 */
class ShowsTabFactory(
    context: Context,
    private val showsRepository: ShowsFeedRepository,
    private val navigator: MainNavigator,
    private val followedShowsSource: FollowedShowsSource,
    private val userSession: SubauthClient,
) : TabFactory {

    /**
     * Evaluated once when the factory is built; a later configuration change does not update it.
     */
    private val isTablet = TabletChecker.isTablet(context)

    override val tabData = TabData(
        iconRes = ShowsDrawables.ic_shows_tab,
        titleRes = ShowsStrings.shows_tab_title,
        testTag = ShowsStrings.shows_tab_testTag,
        rawRoute = "shows",
    )

    override val analyticsName = "shows tab"

    /**
     * Re-read on every access, so the remote parameter can switch the tab on or off at runtime. On
     * tablets it is false regardless of the parameter.
     */
    override val isEnabled: Boolean
        get() = !isTablet && StatsigNewsParameterStore.isShowsTabEnabled

    override fun isDeepLinkUriSupported(uri: Uri): Boolean {
        val route = dropLastBackSlash(uri)
        return when {
            // A disabled tab rejects every URI before any pattern is tried.
            !isEnabled -> false
            route == SHOWS_TAB_DEEPLINK_URI -> true
            // Any route below the shows root is accepted here, including root + "/a/b".
            // isNytimesShowsPath would reject that multi-segment form on its own.
            route.startsWith(SHOWS_TAB_DEEPLINK_URI + '/') -> true
            route == LISTEN_TAB_DEEPLINK_URI -> true
            isSupportedShowsUri(uri) -> true
            else -> false
        }
    }

    override suspend fun prefetch() {
        showsRepository.refresh()
        // The feed refresh runs for every user. Signed-out users return here, so followed shows
        // are fetched only after login.
        if (!userSession.isLoggedIn()) return
        followedShowsSource.fetchFollowedShows(forceRefresh = true)
            .collectLoggingFailures("[ShowsTabFactory] Failed to prefetch followed shows")
    }

    @Composable
    override fun Content(navState: MainTabState) {
        ShowsTabContainer {
            ShowsTabNavHostEntry(
                mainNavigator = navigator,
                scrollToTopFlow = navState.scrollToItemFlow,
            )
        }
    }

    private fun isNytimesShowsPath(route: String): Boolean {
        // This accepts exactly one non-empty segment after the root: "root/abc" passes, while
        // "root/" and "root/a/b" fail.
        if (!route.startsWith(SHOWS_TAB_DEEPLINK_URI + '/')) return false
        return route.removePrefix(SHOWS_TAB_DEEPLINK_URI + '/').let { suffix ->
            suffix.isNotEmpty() && '/' !in suffix
        }
    }

    private fun isSupportedShowsUri(uri: Uri): Boolean {
        // The route is computed again from the URI rather than taken from the caller.
        val route = dropLastBackSlash(uri)
        // The checks short-circuit left to right, so the first matching pattern ends the
        // evaluation.
        return isAppSchemeUrl(route) ||
            isNytimesShowsPath(route) ||
            isLegacyCollectionUrl(route) ||
            isWebColumnUrl(route)
    }

    // Web column URL with a non-empty path after the prefix
    private fun isWebColumnUrl(route: String): Boolean = WEB_COLUMN_PREFIXES.any { prefix ->
        route.startsWith("$prefix/") && route.length > prefix.length + 1
    }

    /**
     * The prefix alone is rejected; at least one character must follow it.
     */
    private fun isLegacyCollectionUrl(route: String): Boolean {
        return route.startsWith(LEGACY_COLLECTION_URI_PREFIX) &&
            route.length > LEGACY_COLLECTION_URI_PREFIX.length
    }

    private fun isAppSchemeUrl(route: String): Boolean = APP_SCHEME_PREFIXES.any { prefix ->
        route.startsWith("$prefix/") && route.length > prefix.length + 1
    }

    private companion object {
        /** The app's own scheme (as the widget routes spell it) and "shows". */
        private val SHOWS_TAB_DEEPLINK_URI = WidgetDeepLinkRoutes.LISTEN_TAB_URI.substringBefore("://") + "://shows"

        private const val LISTEN_TAB_DEEPLINK_URI = WidgetDeepLinkRoutes.LISTEN_TAB_URI

        private const val LEGACY_COLLECTION_URI_PREFIX = "nyt://legacycollection/"

        /**
         * Stripping the trailing "/" makes a prefix listed with or without it match the same
         * routes.
         */
        private val APP_SCHEME_PREFIXES = ShowUrlPatterns.uriPrefixes().map { it.removeSuffix("/") }

        private val WEB_COLUMN_PREFIXES = ShowUrlPatterns.urlPrefixes().map { it.removeSuffix("/") }
    }
}
