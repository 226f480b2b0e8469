/*
 * Provides the TrackingParam object type, built from its name alone.
 */
package type

import com.apollographql.apollo.api.ObjectType

class TrackingParam {
    companion object {
        val type: ObjectType = ObjectType.Builder("TrackingParam").build()
    }
}
