/*
 * Pairs an optional image credit with the image's list of crops.
 */
package unnamed

data class ImageAsset3(
    val credit: String?,
    val crops: List<Crop>
)
