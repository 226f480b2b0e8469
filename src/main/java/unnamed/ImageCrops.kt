package unnamed

/**
 * The Shows tab's image crops: an image's renditions by name, and the square, wide and vertical
 * url picked from them (the larger rendition first), under the rendition names the shows
 * queries ask for.
 */
object ImageCrops {
    private val squareNames = listOf("square640", "square320")
    private val wideNames = listOf("videoSixteenByNine1050", "mediumThreeByTwo440")
    private val verticalNames = listOf("verticalTwoByThree735")

    /** Rendition name to url over all the image's crops; a repeated name keeps its first url. */
    @JvmStatic
    fun toCropMap(image: ImageData): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        image.crops.flatMap { it.renditions }.forEach { map.putIfAbsent(it.name, it.url) }
        return map
    }

    @JvmStatic
    fun squareUrl(crops: Map<String, String>): String? = firstOf(crops, squareNames)

    @JvmStatic
    fun wideUrl(crops: Map<String, String>): String? = firstOf(crops, wideNames)

    @JvmStatic
    fun verticalUrl(crops: Map<String, String>): String? = firstOf(crops, verticalNames)

    private fun firstOf(crops: Map<String, String>, names: List<String>): String? =
        names.firstNotNullOfOrNull { name -> crops[name]?.takeIf { it.isNotBlank() } }
}
