package unnamed

/** What the audio FAB shows of the loaded item: its artwork, or a spinner while it loads. */
data class AudioFabPromotion(
    val imageUrl: String?,
    val isLoading: Boolean,
    val contentDescription: String?,
)
