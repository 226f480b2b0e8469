package unnamed

/** One row of saved_subsections: id and title are required, link and image_url may be null. */
data class SubSectionEntity(
    val id: String,
    val title: String,
    val link: String?,
    val imageUrl: String?
)
