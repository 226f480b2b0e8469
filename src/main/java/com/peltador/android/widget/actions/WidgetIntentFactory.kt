package com.peltador.android.widget.actions

import android.content.Context
import android.content.Intent

import com.peltador.android.MainActivity
import com.peltador.android.widget.actions.WidgetDeepLinkRoutes.ET2_DETAIL_AUDIO
import com.peltador.android.widget.actions.WidgetDeepLinkRoutes.ET2_DETAIL_EDITION
import com.peltador.android.widget.actions.WidgetDeepLinkRoutes.ET2_DETAIL_GAMES
import com.peltador.android.widget.actions.WidgetDeepLinkRoutes.REFERRING_SOURCE_WIDGET
import com.peltador.android.widget.domain.WidgetNavigationTargetValidator
import com.peltador.android.widget.internal.WidgetArticleTrampolineActivity

import unnamed.MainTabIntentBuilder
import unnamed.SingleArticleActivityNavigator

/**
 * Builds the [Intent]s launched by widget taps, each tagged with the widget's ET2 detail.
 */
class WidgetIntentFactory(
    private val singleArticleActivityNavigator: SingleArticleActivityNavigator,
) {

    /**
     * Article intent routed through [WidgetArticleTrampolineActivity].
     *
     * @param assetUrl Web URL of the article. It is only embedded when it is non-empty after trimming and
     *   passes [WidgetNavigationTargetValidator.isValidShortcutTarget]; the ET2 canonical URL is then that URL
     *   with the widget query parameters.
     * @param widgetSize Value of the `widgetSize` query parameter.
     */
    fun articleTrampolineIntent(
        context: Context,
        assetUri: String,
        assetUrl: String?,
        widgetSize: String,
    ): Intent {
        // A null, empty or whitespace-only URL becomes null, so the trampoline gets neither an
        // article URL nor a canonical URL.
        val normalizedUrl = assetUrl?.trim()?.takeIf { it.isNotEmpty() }
        val embedUrl = normalizedUrl?.takeIf { WidgetNavigationTargetValidator.isValidShortcutTarget(it) }
        // The canonical URL is built only from a validated URL. For example, `?x=1&widgetSize=old`
        // becomes `?x=1&referringSource=widget&widgetType=edition&widgetSize=<widgetSize>`.
        val urlForTrampoline = embedUrl?.let {
            it.withWidgetCanonicalParams("edition", widgetSize)
        }
        return WidgetArticleTrampolineActivity.createIntent(
            context = context,
            assetUri = assetUri.trim(),
            assetUrl = embedUrl,
            et2CanonicalUrlOverride = urlForTrampoline,
            et2Detail = ET2_DETAIL_EDITION,
        )
    }

    /**
     * Article intent from [singleArticleActivityNavigator]: by web URL when [assetUrl] is a valid shortcut
     * target, otherwise by asset URI.
     *
     * @param et2CanonicalUrlOverride Only added to the intent when the web URL is used and the trimmed value
     *   is not blank.
     */
    fun buildArticleContentIntent(
        context: Context,
        assetUri: String,
        assetUrl: String?,
        et2Detail: String = ET2_DETAIL_EDITION,
        et2CanonicalUrlOverride: String? = null,
    ): Intent {
        // A null URL becomes empty, so `hasWeb` is false and the asset URI path is taken.
        val url = assetUrl?.trim() ?: ""
        val hasWeb = url.isNotEmpty() && WidgetNavigationTargetValidator.isValidShortcutTarget(url)
        val base = if (hasWeb) {
            singleArticleActivityNavigator.createUrlIntent(
                context,
                url,
                REFERRING_SOURCE_WIDGET,
                true,
                false,
                null,
            )
        } else {
            singleArticleActivityNavigator.createAssetIntent(
                context,
                assetUri.trim(),
                REFERRING_SOURCE_WIDGET,
                true,
                false,
            )
        }
        // ET2 is attached on both paths, before the optional override extra.
        val intent = base.applyWidgetEt2(et2Detail)
        // The override is ignored for asset-URI intents. Blank overrides are dropped rather than
        // stored as an empty extra.
        if (hasWeb && et2CanonicalUrlOverride != null) {
            val trimmed = et2CanonicalUrlOverride.trim()
            if (trimmed.isNotBlank()) {
                intent.putExtra(
                    "com.peltador.android.extra.ET2_CANONICAL_URL_OVERRIDE",
                    trimmed,
                )
            }
        }
        return intent
    }

    /**
     * Audio shortcut: `http`/`https` targets open through the trampoline; the listen tab deep link and any
     * other target open the listen tab.
     */
    fun audioShortcutIntent(context: Context, targetUriOrUrl: String): Intent {
        val target = targetUriOrUrl.trim()
        // The comparison uses the trimmed target, so a padded listen URI still opens the listen
        // tab.
        if (target == WidgetDeepLinkRoutes.LISTEN_TAB_URI) {
            return MainTabIntentBuilder(MainActivity::class.java, context)
                .prepare()
                .configure()
                .tab("listen")
                .referringSource(REFERRING_SOURCE_WIDGET)
                .build()
                .apply {
                    // With SINGLE_TOP, a MainActivity already on top receives the tab intent
                    // instead of a new instance being stacked.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                .applyWidgetEt2(ET2_DETAIL_AUDIO)
        }
        // `startsWith` is case-sensitive, so only lowercase `http`/`https` prefixes reach the
        // trampoline. Other casings fall through to the listen tab.
        if (target.startsWith("http://") || target.startsWith("https://")) {
            return inAppUrlTrampolineIntent(context, target, ET2_DETAIL_AUDIO)
        }
        // Any other target, including unrecognised deep links, gets the same listen-tab intent as
        // the branch above.
        return MainTabIntentBuilder(MainActivity::class.java, context)
            .prepare()
            .configure()
            .tab("listen")
            .referringSource(REFERRING_SOURCE_WIDGET)
            .build()
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            .applyWidgetEt2(ET2_DETAIL_AUDIO)
    }

    /**
     * Games shortcut: the play tab deep link opens the play tab; any other target opens through the
     * trampoline.
     */
    fun gameShortcutIntent(context: Context, targetUriOrUrl: String): Intent {
        // This is an exact match on the untrimmed value, so a padded play URI goes to the
        // trampoline as a URL instead of opening the play tab.
        if (targetUriOrUrl == WidgetDeepLinkRoutes.PLAY_TAB_URI) {
            return MainTabIntentBuilder(MainActivity::class.java, context)
                .prepare()
                .configure()
                .tab("play")
                .referringSource(REFERRING_SOURCE_WIDGET)
                .build()
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                .applyWidgetEt2(ET2_DETAIL_GAMES)
        }
        return inAppUrlTrampolineIntent(context, targetUriOrUrl, ET2_DETAIL_GAMES)
    }

    /**
     * Opens [inAppUrl] through [WidgetArticleTrampolineActivity] without an asset URI, tagged with [et2Detail].
     */
    fun inAppUrlTrampolineIntent(
        context: Context,
        inAppUrl: String,
        et2Detail: String,
    ): Intent {
        // The URL is only trimmed here; it is never checked against
        // `WidgetNavigationTargetValidator`. The asset URI is passed empty because this path has
        // none.
        val trimmed = inAppUrl.trim()
        return WidgetArticleTrampolineActivity.createIntent(
            context = context,
            assetUri = "",
            assetUrl = trimmed,
            et2Detail = et2Detail,
        )
    }

    /**
     * Today subtab of the ribbon tab.
     */
    fun todayTabIntent(context: Context): Intent {
        // The ribbon tab opens on its today subtab and is tagged with the edition detail, like
        // article taps.
        return MainTabIntentBuilder(MainActivity::class.java, context)
            .prepare()
            .configure()
            .tab("ribbon")
            .subTab(WidgetDeepLinkRoutes.TODAY_SUBTAB)
            .referringSource(REFERRING_SOURCE_WIDGET)
            .build()
            .apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            .applyWidgetEt2(ET2_DETAIL_EDITION)
    }
}
