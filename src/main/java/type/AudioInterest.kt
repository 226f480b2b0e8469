/*
 * Declares the AudioInterest object type as implementing the InterestContent interface.
 */
package type

import com.apollographql.apollo.api.ObjectType

class AudioInterest {
    companion object {
        val type = ObjectType.Builder("AudioInterest").interfaces(listOf(InterestContent.type)).build()
    }
}
