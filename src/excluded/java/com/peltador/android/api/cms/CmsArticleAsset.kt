package com.peltador.android.api.cms

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the subheadline from the JSON key sub_headline.
 */
data class CmsArticleAsset(
    override val article: Article? = null,
    @SerializedName("sub_headline")
    override val articleSubHeadline: String? = null
) : ArticleAsset()
