/*
 * Holds an article fragment: an optional headline with its default text, and a list of bylines
 * whose rendered text may be null. The custom Headline toString prints defaultString under the
 * label default.
 */
package unnamed

public data class ArticleCreativeWork(
  public val __typename: String,
  public val headline: Headline?,
  public val bylines: List<Byline>
) : Fragment2 {
  override fun toString(): String =
      "ArticleCreativeWork(__typename=$__typename, headline=$headline, bylines=$bylines)"

  public data class Headline(
    public val __typename: String,
    public val defaultString: String
  ) {
    override fun toString(): String = "Headline(__typename=$__typename, default=$defaultString)"
  }

  public data class Byline(
    public val __typename: String,
    public val renderedRepresentation: String?
  ) {
    override fun toString(): String =
        "Byline(__typename=$__typename, renderedRepresentation=$renderedRepresentation)"
  }
}
