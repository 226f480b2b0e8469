package unnamed

/**
 * An episode as the listen screens' rows and cards show it (made by the EpisodeMapper2 mappers):
 * its texts and art, its show, the links to play, download or read it, and the reader's progress.
 */
data class EpisodeItem(
    val header: String,
    val uri: String?,
    val show: ShowMiniLockup? = null,
    val imageUrl: String,
    val contentDescription: String,
    val summary: String?,
    val url: String,
    val audioUrl: String,
    val isShowMoreEnabled: Boolean? = null,
    val progress: Float,
    val remainingDuration: String,
    val isAudioTeaser: Boolean,
    val isSyntheticNarration: Boolean,
    val hasFullText: Boolean,
    val isNonNarrationContent: Boolean,
    val length: Long,
    val fileUrl: String,
    val showName: String,
    val itemId: String?,
)
