/*
 * Builds a BasePaywall for an article asset by forwarding all four arguments, with null as the
 * fifth.
 */
package com.peltador.android.paywall

import com.peltador.android.api.cms.ArticleAsset

class ArticlePaywall(
    asset: ArticleAsset,
    index: Int,
    paywallType: PaywallType,
    pageViewId: String
) : BasePaywall(
    asset,
    index,
    paywallType,
    pageViewId,
    null
)
