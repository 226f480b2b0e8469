package unnamed

/**
 * A recent issue of a newsletter, shown as the preview of that newsletter: an article issue gets the opinion
 * headline layout, any other issue its title and subtitle; articleText is the issue's body HTML.
 */
data class NewsletterIssue(
    val isArticle: Boolean,
    val title: String?,
    val subtitle: String?,
    val articleText: String?,
    /** The issue's lead image, when it has one. */
    val newsImage: ArticleHeaderImage? = null,
)
