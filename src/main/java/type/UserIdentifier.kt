/*
 * Input object identifying a user by a required token plus two optional tokens.
 */
package type

import com.apollographql.apollo.api.Optional

data class UserIdentifier(
    val token: String,
    val demographicsToken: Optional<String?> = Optional.Absent,
    val profileToken: Optional<String> = Optional.Absent
)
