/*
 * Holds a share code with its url and remaining count, plus optional shared contents carrying
 * their own uri, url, creation and expiration dates and regiId.
 */
package unnamed

import com.apollographql.apollo.api.Fragment.Data as Asset2

data class OnShareCodeData(
    val __typename: String,
    val url: String?,
    val code: String?,
    val remaining: Int?,
    val contents: Contents?
) : Fragment2 {
    data class Contents(
        val __typename: String,
        val uri: String?,
        val url: String?,
        val creationDate: String?,
        val expirationDate: String?,
        val regiId: Int?
    )
}
