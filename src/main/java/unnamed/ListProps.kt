package unnamed

/**
 * The ListProps fragment (on ComponentList): the list's sections, each read through SectionProps,
 * and the list's Trackable events.
 */
data class ListProps(
    val __typename: String,
    val id: String,
    val children: List<Child>,
    val trackable: TrackableEvents,
) : Fragment2 {

    data class Child(
        val __typename: String,
        val id: String,
        val sectionProps: SectionProps,
    )
}
