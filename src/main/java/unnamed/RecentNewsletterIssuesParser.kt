package unnamed

/**
 * The latest issue of each collection of a [RecentNewsletterIssuesQuery] answer, in the order the
 * collections were asked for; a collection without an issue adds none.
 */
class RecentNewsletterIssuesParser {
    fun parse(data: RecentNewsletterIssuesQuery.Data): List<NewsletterIssue> =
        data.collections.orEmpty().mapNotNull { collection ->
            collection?.issues.orEmpty().firstOrNull()?.let { issue ->
                NewsletterIssue(
                    isArticle = issue.__typename == "Article",
                    title = issue.title,
                    subtitle = issue.subtitle,
                    articleText = issue.body,
                )
            }
        }
}
