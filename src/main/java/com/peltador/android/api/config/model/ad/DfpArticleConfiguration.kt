package com.peltador.android.api.config.model.ad

import com.google.gson.annotations.SerializedName

/**
 * Gson reads this from the key NYTDefaultsKeyMaxAdsPerArticle, not the property name.
 */
data class DfpArticleConfiguration(
    // Max number of ads allowed per article
    @SerializedName("NYTDefaultsKeyMaxAdsPerArticle")
    val maxAdsPerArticle: Int = 0
)
