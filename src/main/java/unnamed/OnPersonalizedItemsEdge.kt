package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The OnPersonalizedItemsEdge fragment: an edge's tracking params and its node. The node's
 * promotional properties (the OnHasPromotionalProperties fragment) are null when its type is not
 * one that has them.
 */
data class OnPersonalizedItemsEdge(
    val trackingParams: List<TrackingParam>?,
    val node: Data,
) : Fragment.Data {
    /** trackingParams { __typename key value } */
    data class TrackingParam(
        val typename: String,
        val key: String,
        val value: String,
    )

    /** node { __typename ...OnHasPromotionalProperties } */
    data class Data(
        val typename: String,
        val promotionalProperties: HasPromotionalProperties?,
    )
}
