/*
 * Fragment data for a user-state error, with an optional message.
 */
package unnamed

import com.apollographql.apollo.api.Fragment.Data as Asset2

data class OnUserStateError(
    val __typename: String,
    val message: String?
) : Asset2
