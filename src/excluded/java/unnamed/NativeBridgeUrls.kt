/*
 * Decides whether a content URL should carry the use_nativebridge=1 query parameter, and appends
 * it when so. applyNativeBridge takes the sub-brand from the URL, and usesNativeBridge picks a
 * Statsig flag for that sub-brand. For news, isLiveContent also requires live content.
 */
package unnamed

import com.peltador.android.HybridItem
import com.peltador.android.api.cms.AssetUtils
import com.peltador.navigation.deeplink.NytUrl
import com.peltador.navigation.deeplink.NytUrl.SubBrand
import com.peltador.statsig.StatsigNewsParameterStore

/**
 * Applies NativeBridge URL parameters to content URLs when the relevant feature flags are enabled.
 */
class NativeBridgeUrls {

    /** Appends the NativeBridge query parameter to [url] when the feature flags and [item] permit. */
    fun applyNativeBridge(item: HybridItem.HasUrl, url: String): String {
        val hasFragment = usesNativeBridge(item, NytUrl.subBrandOf(url))
        return when {
            hasFragment -> NytUrl.appendQueryParameter(url, "use_nativebridge=1")
            else -> url
        }
    }

    fun usesNativeBridge(item: HybridItem.HasUrl, subBrand: NytUrl.SubBrand?): Boolean =
        when (subBrand) {
            // News needs both live content and the news flag, so a Web or Video news item is never
            // given the parameter.
            SubBrand.NEWS -> isLiveContent(item) && StatsigNewsParameterStore.useNativeBridge
            SubBrand.COOKING,
            SubBrand.GAMES,
            SubBrand.ATHLETIC,
            SubBrand.WIRECUTTER -> {
                StatsigNewsParameterStore.useNativeBridgeNonNews
            }
            // A URL with no recognised sub-brand is returned unchanged by applyNativeBridge.
            null -> false
        }

    fun isLiveContent(item: HybridItem.HasUrl): Boolean =
        when (item) {
            is HybridItem.StandaloneLegacyCollection -> AssetUtils.isLive(item.asset)
            is HybridItem.StandaloneInteractive -> true
            is HybridItem.Web, is HybridItem.Video -> false
        }

    private companion object
}
