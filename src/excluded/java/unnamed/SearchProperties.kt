package unnamed

data class SearchProperties(
    val promotionalMedia: PromotionalMedia?
) : bs8 {
    /**
     * Both promotionalMedia and its searchImage may be null.
     */
    data class PromotionalMedia(
        val __typename: String,
        val searchImage: SearchImage?
    )
}
