package unnamed

/**
 * The articlePromotionalProperties fragment: the promotional image's signed rendition, the first
 * of thumbLarge, mediumSquare149 and smallSquare168 that exists.
 */
public data class ArticlePromotionalProperties(
  public val __typename: String,
  public val promotionalImage: PromotionalImage?
) : Fragment2 {
  public data class PromotionalImage(
    public val __typename: String,
    public val signableRendition: SignableRendition?
  )

  public data class SignableRendition(
    public val __typename: String,
    public val rendition: Rendition
  )

  public data class Rendition(
    public val __typename: String,
    public val name: String,
    public val url: String,
    public val height: Int,
    public val width: Int
  )
}
