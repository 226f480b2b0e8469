package type

import unnamed.GraphObjectType

class LocationRecommendationBlock {
    companion object {
        /**
         * Schema handle for LocationRecommendationBlock; built by name only, no interfaces.
         */
        val type: GraphObjectType =
            GraphObjectType
                .Builder("LocationRecommendationBlock")
                .build()
    }
}
