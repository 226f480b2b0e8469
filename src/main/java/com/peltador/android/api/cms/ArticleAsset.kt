package com.peltador.android.api.cms

interface ArticleAsset : Asset {
    val article: Article?
    val articleSubHeadline: String?

    /**
     * The hybrid HTML of the article body, or null when the article has none.
     */
    val hybridBody: String?
        get() = article?.hybridContent?.contents
}
