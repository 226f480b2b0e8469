package unnamed

data class AthleticItem(
    val uri: String,
    val url: String,
    val headline: String?,
    val summary: String?,
    val credit: String?,
    val images: List<ImageData.Crop>,
    val trackingParams: Map<String, String>?
) {
    // Finds the first crop set holding an entry named [key] and returns that entry's url.
    fun lookupImage(key: String): String? {
        // Null renditions are skipped. When several crop sets hold [key], only the first in list
        // order is used.
        val crop = images.firstOrNull { crop ->
            crop.renditions.any { it?.name == key }
        }
        return crop?.renditions?.firstOrNull { it?.name == key }?.url
    }
}
