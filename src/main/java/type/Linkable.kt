/*
 * Holds the Apollo descriptor for Linkable, an interface type rather than an object type.
 */
package type

import com.apollographql.apollo.api.InterfaceType

class Linkable {
    companion object {
        val type: InterfaceType =
            InterfaceType
                .Builder("Linkable")
                .build()
    }
}
