/*
 * Holds a GraphQL fragment for a panel: its type name, URI, an optional section key and nullable
 * tracking key/value pairs.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class SectionFrontPanelFragment(
    val __typename: String,
    val uri: String,
    val sectionKey: String?,
    val trackingParams: List<TrackingParam?>?
) : Fragment.Data {
    data class TrackingParam(
        val __typename: String,
        val key: String,
        val value: String
    )
}
