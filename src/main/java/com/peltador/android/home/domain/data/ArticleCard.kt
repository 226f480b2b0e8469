package com.peltador.android.home.domain.data

import org.threeten.bp.Instant

/**
 * A card representing an Article.
 */
data class ArticleCard(
    override val commonHomeCard: CommonHomeCardImpl,
    override val creators: List<ArticleCreator>,
    val hybridLastModified: Instant?
) : BaseHomeCard(), Story, ArticleFields by commonHomeCard, CreatorsSource by commonHomeCard
