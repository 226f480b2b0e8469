package unnamed

/**
 * The audio block of a show collection's mobile header, as the Shows tab reads it: the show's
 * brand colours, its schedule text and how many items its carousel holds. Absent values are null.
 */
data class AudioHeaderConfig(
    val brandColor: String?,
    val darkModeColor: String?,
    val scheduleDescription: String?,
    val carouselItemCount: Int?,
) {
    companion object {
        private val EMPTY = AudioHeaderConfig(null, null, null, null)

        /** The config of a header with no usable audio block. */
        fun empty(): AudioHeaderConfig = EMPTY
    }
}
