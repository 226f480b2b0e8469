package unnamed

/** The TitleProps fragment (on ComponentTitle): a title and a subtitle, each a text component. */
data class TitleProps(
    val id: String,
    val title: Title?,
    val subtitle: Subtitle?,
    val __typename: String,
) : Fragment2 {

    data class Title(
        val __typename: String,
        val textProps: TextProps,
    )

    data class Subtitle(
        val __typename: String,
        val textProps: TextProps,
    )
}
