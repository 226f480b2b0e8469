package com.peltador.android.api.cms

interface ArticleAsset : Asset {
    val article: Article?
    val articleSubHeadline: String?

    /**
     * The hybrid HTML of the article body, or null when the article has none.
     */
    val hybridBody: String?
        get() = article?.hybridContent?.contents

    /** The uri of the article's featured audio; null when the article carries none. */
    val featuredAudioUri: String?
        get() = null

    /** The content type of the featured audio (e.g. "PODCAST"); null without featured audio. */
    val featuredAudioContentType: String?
        get() = null

    /** The podcast series name of the featured audio; null without featured audio. */
    val featuredAudioSeriesName: String?
        get() = null

    /** The url of the article's full-length video; null when the article carries none. */
    val fullLengthVideoUrl: String?
        get() = null

    /** The uri of the article's full-length video; null when the article carries none. */
    val fullLengthVideoUri: String?
        get() = null
}
