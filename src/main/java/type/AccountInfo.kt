/*
 * Declares the GraphQL object type AccountInfo as a built descriptor with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class AccountInfo {
    companion object {
        val type = ObjectType.Builder("AccountInfo").build()
    }
}
