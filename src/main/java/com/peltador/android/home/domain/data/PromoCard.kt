/*
 * A home card that forwards its Story and ArticleFields members to commonHomeCard and adds its own
 * creators list.
 */
package com.peltador.android.home.domain.data

data class PromoCard(
    override val commonHomeCard: CommonHomeCardImpl,
    override val creators: List<ArticleCreator>
) : BaseHomeCard(), Story by commonHomeCard, ArticleFields by commonHomeCard, CreatorsSource
