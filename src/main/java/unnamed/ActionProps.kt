/*
 * Immutable data for an action: its ids, links, asset type, tracking events and child components,
 * each child holding a component and leaf properties.
 */
package unnamed

data class ActionProps(
    val __typename: String,
    val id: String,
    val url: String,
    val uri: String,
    val assetType: String,
    val children: List<Child>,
    val trackable: TrackableEvents,
) : Fragment2 {
    data class Child(
        val __typename: String,
        val onComponent: OnComponent,
        val leafProps: LeafProps,
    )

    data class OnComponent(
        val __typename: String,
    )
}
