package unnamed

/**
 * The articlePublished fragment: a published work's uri and url.
 */
public data class ArticlePublished(
  public val __typename: String,
  public val uri: String,
  public val url: String
) : Fragment2 {
  override fun toString(): String = "ArticlePublished(__typename=$__typename, uri=$uri, url=$url)"
}
