package unnamed

/**
 * The SectionProps fragment (on ComponentListSection): the package title, a leaf component, and the
 * children, each with its ActionProps or CarouselProps when it is one, and its LeafProps.
 */
data class SectionProps(
    val id: String,
    val __typename: String,
    val packageTitle: PackageTitle?,
    val children: List<Child>,
) : Fragment2 {

    data class PackageTitle(
        val __typename: String,
        val leafProps: LeafProps,
    )

    data class Child(
        val __typename: String,
        val actionProps: ActionProps?,
        val carouselProps: CarouselProps?,
        val leafProps: LeafProps,
    )
}
