/*
 * Holds the Apollo schema descriptor for the LocationRecommendationBlock object type, built from
 * its name alone.
 */
package type

import com.apollographql.apollo.api.ObjectType

class LocationRecommendationBlock {
    companion object {
        val type: ObjectType =
            ObjectType
                .Builder("LocationRecommendationBlock")
                .build()
    }
}
