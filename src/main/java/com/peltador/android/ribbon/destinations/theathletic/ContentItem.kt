package com.peltador.android.ribbon.destinations.theathletic

import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so a payload missing either still decodes.
 */
@Serializable
data class ContentItem(
    val articleItem: ArticleItem? = null,
    val headlineItems: List<HeadlineItem> = emptyList(),
) {
    companion object {
        /** The view model's form: the group's article on top, its headlines below. */
        operator fun invoke(topText: ArticleItem?, bottomText: List<HeadlineItem>) =
            ContentItem(articleItem = topText, headlineItems = bottomText)
    }
}
