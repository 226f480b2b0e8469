package unnamed

/**
 * The LeafProps fragment (on Component): whichever leaf component this is. Only the part that
 * matches the component's __typename is set; the others are null.
 */
data class LeafProps(
    val typename: String,
    val componentAd: AdProps?,
    val image: PictureProps?,
    val textElement: TextProps?,
    val title: TitleProps?,
    val listItem: ListItemProps?,
    val embeddedInteractiveSource: EmbeddedInteractiveSource?,
) : Fragment2
