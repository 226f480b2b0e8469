package com.peltador.android.recommendedNewsletter

import unnamed.NewsletterPreview

/** What the recommended-newsletter screen shows: loading, the newsletters loaded, or the load's failure. */
sealed class RecommendedNewsletterState {
    data object Loading : RecommendedNewsletterState()

    data class Loaded(val newsletterList: List<NewsletterPreview>) : RecommendedNewsletterState()

    data object Error : RecommendedNewsletterState()
}
