/*
 * Reports one page view to the given PageViewScope for the hybrid item shown in the article
 * activity, choosing page type, URL and extra parameters by the kind of item. URL items are logged
 * as deep-link or web pages. Asset items are logged as web or article pages, with the asset URI as
 * the referrer. Today and embedded interactive items are not tracked. Parameters are passed as
 * lambdas, so the companion builders run only if the scope invokes them.
 */
package com.peltador.android

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.InteractiveAsset
import com.peltador.android.api.cms.PromoAsset
import com.peltador.navigation.deeplink.NytUrl
import unnamed.ArticleIdQuery
import unnamed.EventParams
import unnamed.PageType
import unnamed.PageViewScope
import unnamed.ProviderState
import unnamed.ReferringSourceEvent

class ET2TrackPageCoroutine(
    private val webViewContent: HybridItem,
    private val activity: SingleArticleActivity,
    private val assetUrl: String?,
    private val canonicalOverride: String?
) {
    suspend fun run(scope: PageViewScope) {
        when (webViewContent) {
            is HybridItem.HasUrl -> {
                val screenName = if (activity.usesDeepLinkUrls()) PageType.DeepLinkPage else PageType.WebPage
                val url = if (activity.usesDeepLinkUrls()) {
                    // The leading slash is stripped before conversion, so "/section/story" is
                    // passed as "section/story". removePrefix removes only one slash.
                    NytUrl.toDeepLinkUrl(webViewContent.url.removePrefix("/"))
                } else {
                    webViewContent.url
                }
                // The referring source comes from the activity's launch intent. A non-blank
                // canonical override is attached as canonical_url; otherwise the parameters lambda
                // yields null.
                scope.trackPageView(
                    screenName = screenName,
                    screenUrl = url,
                    referringSourceEvent = ReferringSourceEvent.Companion.fromIntent(
                        this@ET2TrackPageCoroutine.activity.intent
                    ),
                    parameters = { buildCanonicalParams(this@ET2TrackPageCoroutine.canonicalOverride) }
                )
            }

            is HybridItem.HasAsset -> {
                val asset = webViewContent.asset
                // Promo and interactive assets count as web pages, and every other asset counts as
                // an article page. The asset URL given at construction, possibly null, becomes the
                // screen URL, and the asset's own URI becomes the referring URL.
                scope.trackPageView(
                    screenName = if (asset is PromoAsset || asset is InteractiveAsset) PageType.WebPage else PageType.ArticlePage,
                    screenUrl = this@ET2TrackPageCoroutine.assetUrl,
                    referringUrl = asset.uri,
                    referringSourceEvent = ProviderState.Companion.fromIntent(
                        this@ET2TrackPageCoroutine.activity.intent
                    ),
                    parameters = {
                        buildArticleParams(
                            this@ET2TrackPageCoroutine.canonicalOverride,
                            asset
                        )
                    }
                )
            }

            is HybridItem.Today, is HybridItem.EmbeddedInteractive -> Unit
        }

    }

    companion object {
        private fun buildCanonicalParams(
            canonicalOverride: String?
        ): EventParams? {
            // isNullOrBlank treats null, empty and whitespace-only overrides alike, so an override
            // of "  " gives null parameters rather than an empty canonical_url.
            return if (!canonicalOverride.isNullOrBlank()) {
                EventParams(
                    Pair("canonical_url", canonicalOverride)
                )
            } else {
                null
            }
        }

        private fun buildArticleParams(
            canonicalOverride: String?,
            asset: Asset
        ): EventParams {
            return if (!canonicalOverride.isNullOrBlank()) {
                // With an override, both the asset ID as text and the canonical URL are sent.
                EventParams(
                    Pair("article_id", asset.assetId.toString()),
                    Pair("canonical_url", canonicalOverride)
                )
            } else {
                // Without a usable override, only the asset ID is reported, through
                // ArticleIdQuery, which must be an EventParams for this branch to type-check.
                ArticleIdQuery(asset.assetId)
            }
        }
    }
}
