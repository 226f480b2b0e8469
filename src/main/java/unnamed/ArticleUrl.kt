package unnamed

/**
 * An article's address as it reached the app (a shared link, for instance). Its canonical form,
 * the address without its query string, is the key under which shares are stored.
 */
@JvmInline
value class ArticleUrl(val url: String) {
    fun canonicalize(): String = url.substringBefore("?")

    override fun toString(): String = url
}
