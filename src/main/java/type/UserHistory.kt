/*
 * Declares the Apollo schema object type UserHistory and the argument definitions for its
 * crossPlatformHistory field.
 */
package type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class UserHistory {
    companion object {
        val type = ObjectType.Builder("UserHistory").build()

        /**
         * Each definition is built from the argument name alone, with no other option set.
         */
        val __crossPlatformHistory_viewedAfter = CompiledArgumentDefinition.Builder("viewedAfter").build()

        val __crossPlatformHistory_first = CompiledArgumentDefinition.Builder("first").build()

        val __crossPlatformHistory_after = CompiledArgumentDefinition.Builder("after").build()
    }
}
