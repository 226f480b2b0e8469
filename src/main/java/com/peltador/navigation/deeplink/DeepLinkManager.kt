package com.peltador.navigation.deeplink

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.peltador.android.MainActivity
import com.peltador.android.onboarding.compose.OnboardingActivityManager
import com.peltador.android.utils.AppPreferences
import com.peltador.android.navigation.factory.WebActivityIntentFactory
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import unnamed.DeepLinkQueryHelper
import unnamed.MainTabIntentBuilder
import unnamed.SectionLauncher
import unnamed.SingleArticleActivityNavigator
import unnamed.TabFactory
import unnamed.createSectionIntent

/**
 * Tells the app's deep links and web addresses apart, for the screens that decide whether a
 * link stays in the app, and routes a link to the screen that shows it: a main-screen tab's link
 * to that tab (the tab factories [tabs] say which links they take), an article's web address to
 * the article screen.
 */
@Singleton
class DeepLinkManager(private val tabs: Provider<out Map<String, TabFactory>>) {

    /** Without the main screen's tabs: links route only to the article screen and the manifest's screens. */
    @Inject constructor() : this(Provider { emptyMap() })

    /**
     * The intent that opens the deep link in one of this app's screens, with the module that asked
     * for it as the referring source. When no screen of the app takes the link, the intent opens the
     * fallback web address instead; null when that is no web address either.
     */
    suspend fun getIntent(context: Context, url: String, module: String, fallback: String): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .setPackage(context.packageName)
            .putExtra(EXTRA_REFERRING_SOURCE, module)
        if (intent.resolveActivity(context.packageManager) != null) return intent
        return if (isWebUrl(fallback)) Intent(Intent.ACTION_VIEW, Uri.parse(fallback)) else null
    }

    /** Whether one of this app's screens takes [uri]: one of the app's own deep links. */
    fun canHandle(uri: Uri): Boolean = isDeepLink(uri)

    /**
     * [intent] kept to this app's screens, when one of them takes it; null when none does.
     */
    suspend fun resolveIntent(context: Context, intent: Intent): Intent? {
        val inApp = Intent(intent).setPackage(context.packageName)
        return if (inApp.resolveActivity(context.packageManager) != null) inApp else null
    }

    /**
     * [intent] kept to this app's screens; when none takes it, the intent that opens [fallbackUrl]
     * in the browser, where that is a web address; else null. With [useStackBuilder] the screen
     * opens over the current one, so back returns there; without it, it opens in a new task.
     */
    suspend fun resolveIntent(context: Context, intent: Intent, useStackBuilder: Boolean, fallbackUrl: String?): Intent? {
        val inApp = resolveIntent(context, intent)
            ?: return fallbackUrl?.takeIf { isWebUrl(it) }?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }
        if (!useStackBuilder) inApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return inApp
    }

    /**
     * The in-app intent for a link tapped on a screen: the link (with [queryParam] on its query,
     * where it lacks one) and the screen as its referring source; null when no screen of the app
     * takes it.
     */
    suspend fun resolveIntent(context: Context, url: String, referringSource: String, queryParam: String?): Intent? {
        val address = DeepLinkQueryHelper.INSTANCE.appendQueryParam(url, queryParam)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(address)).putExtra(EXTRA_REFERRING_SOURCE, referringSource)
        return resolveIntent(context, intent)
    }

    /**
     * [intent] kept to this app's screens, with [queryParam] on its link's query where the link
     * lacks one; null when no screen of the app takes it. [redirectOnboarding] asks that a reader
     * who has not finished onboarding be sent there first: the intent then opens onboarding, whose
     * end opens the link's screen.
     */
    suspend fun createIntent(context: Context, intent: Intent, redirectOnboarding: Boolean, queryParam: String?): Intent? {
        val link = intent.dataString
        if (link != null && queryParam != null) {
            intent.data = Uri.parse(DeepLinkQueryHelper.INSTANCE.appendQueryParam(link, queryParam))
        }
        val target = routeIntent(context, intent) ?: resolveIntent(context, intent)
        val onboarding = OnboardingActivityManager(AppPreferences(context.applicationContext as Application))
        return if (target != null && redirectOnboarding && onboarding.isOnboardingPending()) onboarding.redirectIntent(context, target) else target
    }

    /**
     * The screen of this app that shows [intent]'s link: the main screen on the tab whose factory
     * takes the link (a ribbon link below the tab names the ribbon's sub-tab), the web screen for a
     * sister app's link, the section screen for a section front's link, or the article screen for
     * an article's app link or its web address on the publisher's hosts; null for any other link.
     */
    fun routeIntent(context: Context, intent: Intent): Intent? {
        val uri = intent.data ?: return null
        val source = intent.getStringExtra(EXTRA_REFERRING_SOURCE)
        tabs.get().entries.firstOrNull { it.value.isDeepLinkUriSupported(uri) }?.let { (name, _) ->
            val builder = MainTabIntentBuilder(MainActivity::class.java, context).tab(name)
            uri.pathSegments.firstOrNull()?.takeIf { name == RIBBON_TAB }?.let(builder::subTab)
            source?.let(builder::referringSource)
            return builder.build()
        }
        val url = uri.toString()
        // A sister app's link reaches here when that app is not installed (the hand-off's rule): its page opens in the web screen.
        if (NytUrl.isCooking(url) || NytUrl.isAthletic(url)) return WebActivityIntentFactory.create(context, url)
        // A section front's link names its section after /section/ or /sf/ (as a web address's path, or an app link's host and path).
        SECTION_PATHS.firstNotNullOfOrNull { "/${uri.host}${uri.path}".substringAfter(it, "").trim('/').ifEmpty { null } }?.let { name ->
            return createSectionIntent(context, name, source.orEmpty()) ?: SectionLauncher.createIntent(context, name, name, source.orEmpty())
        }
        // An article's app link, with its web address where the link's sender gave one (as an asset URL extra).
        if (isDeepLink(uri) && uri.host == ARTICLE_HOST) {
            val address = intent.getStringExtra(SingleArticleActivityNavigator.EXTRA_ASSET_URL)
            return SingleArticleActivityNavigator().createIntent(context, url, address, null, source)
        }
        if (isArticleUrl(url)) {
            return SingleArticleActivityNavigator().createUrlIntent(context, url, source, false, false, null)
        }
        return null
    }

    companion object {
        const val EXTRA_REFERRING_SOURCE = "com.peltador.android.extra.REFERRING_SOURCE"

        /** The main screen's tab whose links name a sub-tab (DeepLinkResolver's rule). */
        private const val RIBBON_TAB = "ribbon"

        /** The host of an article's app link (nyt://article/ID). */
        private const val ARTICLE_HOST = "article"

        /** The paths before a section front's name in its links. */
        private val SECTION_PATHS = listOf("/section/", "/sf/")

        /** Whether the link is an article page on the publisher's hosts: a web address there ending in ".html". */
        @JvmStatic
        fun isArticleUrl(url: String?): Boolean =
            NytUrl.isNytUrl(url) && Uri.parse(url).path.orEmpty().endsWith(".html")

        /** Whether the link is one of the app's own deep links. */
        @JvmStatic
        fun isDeepLink(url: String?): Boolean = NytUrl.isDeepLink(url)

        @JvmStatic
        fun isDeepLink(uri: Uri?): Boolean = NytUrl.isDeepLink(uri)

        /** Same as [isDeepLink]: a URI of the app's own scheme. */
        @JvmStatic
        fun isNYTUri(url: String?): Boolean = NytUrl.isDeepLink(url)

        /** Whether the link is an http or https address. */
        @JvmStatic
        fun isWebUrl(url: String?): Boolean {
            val scheme = url?.let { Uri.parse(it).scheme?.lowercase() } ?: return false
            return scheme == "http" || scheme == "https"
        }
    }
}
