/*
 * Apollo fragment data for a show, holding identifiers, text fields and optional promotional media
 * whose image fragment may also be null.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ShowInformation constructor(
  val __typename: String,
  val uri: String,
  val url: String,
  val name: String,
  val longDescription: String,
  val mobileHeader: String,
  val promotionalMedia: PromotionalMedia?
) : Fragment.Data {
  data class PromotionalMedia constructor(
    val __typename: String,
    val onImage: ImageData?
  )
}
