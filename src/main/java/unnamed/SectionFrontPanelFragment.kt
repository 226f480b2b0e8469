package unnamed

import com.apollographql.apollo.api.Fragment.Data as Fragment2

/**
 * Both trackingParams and its entries may be null.
 */
data class SectionFrontPanelFragment(
    val __typename: String,
    val uri: String,
    val sectionKey: String?,
    val trackingParams: List<TrackingParam?>?
) : Fragment2 {
    data class TrackingParam(
        val __typename: String,
        val key: String,
        val value: String
    )
}
