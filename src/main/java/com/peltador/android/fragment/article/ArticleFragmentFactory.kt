/*
 * Builds the web fragment for an article, choosing how its arguments are made from the requested
 * ArticleFragmentType.
 */
package com.peltador.android.fragment.article

import androidx.fragment.app.Fragment
import com.peltador.android.api.cms.Asset
import com.peltador.android.fragment.AssetArgs
import com.peltador.android.fragment.WebViewFragment

class ArticleFragmentFactory {
  fun createFragment(
    asset: Asset,
    referringSource: String?,
    sectionFriendlyName: String?,
    url: String?,
    mobileUrl: String?,
    fragmentType: ArticleFragmentType
  ): Fragment {
    return when (fragmentType) {
      // HYBRID takes the URL and section name from the caller and marks the fragment as hybrid.
      ArticleFragmentType.HYBRID -> WebViewFragment.create(
        AssetArgs(
          url,
          mobileUrl,
          asset.assetType,
          asset.lastModified,
          sectionFriendlyName = sectionFriendlyName,
          isHybrid = true,
          mobileUrl = mobileUrl
        )
      )
      // WEB builds its arguments from the asset, adding only referringSource and mobileUrl.
      ArticleFragmentType.WEB -> WebViewFragment.create(AssetArgs.fromAsset(asset, referringSource, mobileUrl))
      ArticleFragmentType.BLANK -> {
        // Callers must never pass BLANK, because it fails at once.
        throw IllegalArgumentException("Type BLANK is not supported")
      }
    }
  }
}
