package com.peltador.android.features.you.youtab.composable

import com.peltador.android.features.you.youtab.utility.models.NewsletterItem
import unnamed.OnYourListItem
import unnamed.RecentlyViewedItem
import unnamed.SavedArticleItem
import unnamed.SharedArticleItem

/**
 * A tap on the You tab that leads somewhere: an item of one of its carousels, at its [index] there,
 * or the newsletters' manage link. The tab sends them back to its screen, which opens them.
 */
sealed interface YouTabNavEvent {
    data class OpenRecentlyViewed(val item: RecentlyViewedItem, val index: Int) : YouTabNavEvent

    data class OpenSavedArticle(val item: SavedArticleItem, val index: Int) : YouTabNavEvent

    data class OpenSharedArticle(val item: SharedArticleItem, val index: Int) : YouTabNavEvent

    data class OpenOnYourListItem(val item: OnYourListItem, val index: Int) : YouTabNavEvent

    data class OpenNewsletter(val item: NewsletterItem) : YouTabNavEvent

    data object ManageNewsletters : YouTabNavEvent
}
