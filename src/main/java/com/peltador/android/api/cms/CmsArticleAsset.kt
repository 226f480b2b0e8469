/*
 * Gson-mapped CMS asset carrying an optional article and its sub headline from the "sub_headline"
 * key.
 */
package com.peltador.android.api.cms

import com.google.gson.annotations.SerializedName
import com.peltador.android.api.cms.legacy.CmsAsset

data class CmsArticleAsset(
    override val article: Article? = null,
    @SerializedName("sub_headline")
    override val articleSubHeadline: String? = null
) : CmsAsset(), ArticleAsset
