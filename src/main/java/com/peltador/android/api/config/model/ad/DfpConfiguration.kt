package com.peltador.android.api.config.model.ad

/**
 * The article setting may be absent, so callers must handle null.
 */
data class DfpConfiguration(
    // Configuration specifically for Article ads
    val article: DfpArticleConfiguration?
)
