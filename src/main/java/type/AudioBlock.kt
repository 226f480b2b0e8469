/*
 * Declares the GraphQL object type AudioBlock as a built descriptor with no interfaces.
 */
package type

import com.apollographql.apollo.api.ObjectType

class AudioBlock {
    companion object {
        val type = ObjectType.Builder("AudioBlock").build()
    }
}
