package unnamed

/**
 * The beginnings of the links that name a show, each followed by the show's slug: the app-scheme
 * show uris and the site's column pages (the forms the shows tab takes as show links,
 * and the show page resolves).
 */
object ShowUrlPatterns {
    private val URI_PREFIXES = listOf("nyt://podcast/", "nyt://show/", "nyt://column/")

    private val URL_PREFIXES = listOf(
        "https://www.news.example/column/",
        "https://news.example/column/",
        "http://www.news.example/column/",
        "http://news.example/column/",
        "https://www.stg.news.example/column/",
        "https://stg.news.example/column/",
        "http://www.stg.news.example/column/",
        "http://stg.news.example/column/",
    )

    fun uriPrefixes(): List<String> = URI_PREFIXES

    fun urlPrefixes(): List<String> = URL_PREFIXES
}
