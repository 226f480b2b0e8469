/*
 * Holds one ranked book entry with its text, optional image size, weekly rank history and nested
 * buy links.
 */
package unnamed

data class Book(
  val __typename: String,
  val id: String,
  val author: String,
  val title: String,
  val description: String,
  val imageUrl: String?,
  val imageWidth: Int?,
  val imageHeight: Int?,
  val rank: Int,
  val rankLastWeek: Int?,
  val weeksOnList: Int,
  val bookReviewUrl: Any?,
  val firstChapterUrl: Any?,
  val sundayReviewUrl: Any?,
  val articleChapterUrl: Any?,
  val buyLinks: List<BuyLink>
) : Fragment2 {

  /**
   * Seller name and url are both nullable, so a link may carry neither.
   */
  data class BuyLink(
    val __typename: String,
    val sellerName: String?,
    val url: String?
  )
}
