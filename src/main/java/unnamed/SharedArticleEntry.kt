/*
 * Records one share of an article: its uri and url, an optional title and thumbnail, how it was
 * shared and to which app, and when. It also holds optional share details such as a code, an
 * expiry, a view count and an expired flag. Entries are compared, hashed and printed across all
 * twelve fields.
 */
package unnamed

class SharedArticleEntry(
  val uri: String,
  val url: String,
  val title: String?,
  val thumbnailUrl: String?,
  val shareMethod: String,
  val targetAppPackage: String?,
  val targetAppLabel: String?,
  val sharedAt: Long,
  val shareCode: String?,
  val shareExpiresAt: Long?,
  val shareViews: Int?,
  val shareIsExpired: Boolean?,
) {
  /**
   * Every field must match, nulls included, so an entry with a null title differs from one with a
   * title.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SharedArticleEntry) return false
    if (this.uri != other.uri) return false
    if (this.url != other.url) return false
    if (this.title != other.title) return false
    if (this.thumbnailUrl != other.thumbnailUrl) return false
    if (this.shareMethod != other.shareMethod) return false
    if (this.targetAppPackage != other.targetAppPackage) return false
    if (this.targetAppLabel != other.targetAppLabel) return false
    if (this.sharedAt != other.sharedAt) return false
    if (this.shareCode != other.shareCode) return false
    if (this.shareExpiresAt != other.shareExpiresAt) return false
    if (this.shareViews != other.shareViews) return false
    if (this.shareIsExpired != other.shareIsExpired) return false
    return true
  }

  /**
   * Each nullable field adds 0 when null, and a Boolean adds 1231 for true and 1237 for false. So
   * null, false and true values of shareIsExpired each contribute a different amount.
   */
  override fun hashCode(): Int {
    var result = uri.hashCode()
    result = 31 * result + url.hashCode()
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
    result = 31 * result + shareMethod.hashCode()
    result = 31 * result + (targetAppPackage?.hashCode() ?: 0)
    result = 31 * result + (targetAppLabel?.hashCode() ?: 0)
    result = 31 * result + sharedAt.hashCode()
    result = 31 * result + (shareCode?.hashCode() ?: 0)
    result = 31 * result + (shareExpiresAt?.hashCode() ?: 0)
    result = 31 * result + (shareViews?.hashCode() ?: 0)
    result = 31 * result + (shareIsExpired?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints every field, showing nullable ones as null when absent.
   */
  override fun toString(): String = "SharedArticleEntry(uri=$uri, url=$url, title=$title, thumbnailUrl=$thumbnailUrl, shareMethod=$shareMethod, targetAppPackage=$targetAppPackage, targetAppLabel=$targetAppLabel, sharedAt=$sharedAt, shareCode=$shareCode, shareExpiresAt=$shareExpiresAt, shareViews=$shareViews, shareIsExpired=$shareIsExpired)"
}
