package unnamed

/**
 * 制作结果
 */
data class CookingResult(
    val url: String,
    val uri: String,
    val credit: String?,
    val type: String?,
    val kicker: String?,
    val headline: String,
    val summary: String?,
    val imageUrl: String?,
)
