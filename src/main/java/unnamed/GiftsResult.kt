/*
 * A gifts lookup ends as either Data with gift entries and a remaining count, or an Error holding
 * the failure.
 */
package unnamed

interface GiftsResult {
  data class Data(
    val gifts: List<Gift>,
    val remaining: Int
  ) : GiftsResult {
    /**
     * Set once at construction; a remaining of 0 or below gives false.
     */
    val hasRemaining: Boolean = remaining > 0

    data class Gift(
      val shareCreationDate: String,
      val shareExpirationDate: String,
      val shareCode: String,
      val isExpired: Boolean,
      val uri: String,
      val url: String,
      val shareViews: Int,
      val headline: String,
      val imageUrl: String?,
      val imageName: String?,
      val imageHeight: Int,
      val imageWidth: Int
    )
  }

  data class Error(val throwable: Throwable) : GiftsResult
}
