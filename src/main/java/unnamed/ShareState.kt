/*
 * Models the outcome of loading shares: either one page of share items with paging info, or the
 * throwable that ended the load.
 */
package unnamed

import com.peltador.android.standardshare.StandardSharePlatform
import java.time.Instant

sealed interface ShareState {
  /**
   * A page can report hasNextPage while endCursor is null, because the two fields are not tied
   * together.
   */
  data class SharesData(
    val shares: List<ShareItem>,
    val hasNextPage: Boolean,
    val endCursor: String?,
  ) : ShareState {

    /**
     * Prints "Data" instead of the class name, just as the item and error types below print
     * "Share" and "Error".
     */
    override fun toString(): String =
      "Data(shares=$shares, hasNextPage=$hasNextPage, endCursor=$endCursor)"

    data class ShareItem(
      val id: String,
      val shareTime: Instant,
      val platform: StandardSharePlatform,
      val assetUri: String?,
      val headline: String?,
      val imageUrl: String?,
      val url: String?,
    ) {
      override fun toString(): String =
        "Share(id=$id, shareTime=$shareTime, platform=$platform, assetUri=$assetUri, headline=$headline, " +
          "imageUrl=$imageUrl, url=$url)"
    }
  }

  data class ShareError(
    val throwable: Throwable,
  ) : ShareState {
    override fun toString(): String = "Error(throwable=$throwable)"
  }
}
