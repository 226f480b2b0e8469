/*
 * Fragment data for a share-code error: typename, plus nullable code and message.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class OnShareCodeError(
  val __typename: String,
  val code: String?,
  val message: String?
) : Fragment.Data
