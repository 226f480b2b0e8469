/*
 * Holds one home program block with its hybrid body, resources and images, and exposes its stories
 * as a flat, ordered list of cards in which nested card groups are expanded depth-first.
 */
package com.peltador.android.home.domain.data

import com.peltador.android.api.cms.HasHybridProperties
import com.peltador.android.api.cms.HybridImage
import com.peltador.android.api.cms.HybridResource

data class Block(
    override val dataId: String,
    override val template: String,
    override val title: String?,
    override val showTitle: Boolean,
    override val showSection: Boolean,
    val stories: List<Story>,
    override val link: String? = null,
    override val hybridBody: String = "",
    override val hybridResources: List<HybridResource> = emptyList(),
    override val hybridImages: List<HybridImage> = emptyList()
) : ProgramBlock(), HasHybridProperties {

    /**
     * Rebuilt on every read, because this is a getter with no backing field; stories [A, Group(B,
     * Group(C)), D] give [A, B, C, D].
     */
    override val cards: List<BaseHomeCard>
        get() = stories.fold<Story, MutableList<BaseHomeCard>>(mutableListOf()) { acc: MutableList<BaseHomeCard>, card: Story ->
            acc.addAll(flatten(card))
            acc
        }

    /**
     * A story that is not a CardGroup must also be a BaseHomeCard, or the cast throws
     * ClassCastException.
     */
    private fun flatten(story: Story): List<BaseHomeCard> = when (story) {
        is CardGroup -> {
            story.cards.fold(mutableListOf(), { acc: MutableList<BaseHomeCard>, card ->
                acc.addAll(flatten(card)); acc })
        }
        else -> listOf(story as BaseHomeCard)
    }

    override fun toString(): String =
        "Block(dataId=$dataId, template=$template, title=$title, showTitle=$showTitle, showSection=$showSection, " +
            "stories=$stories, link=$link, hybridBody=$hybridBody, hybridResources=$hybridResources, " +
            "hybridImages=$hybridImages)"

}
