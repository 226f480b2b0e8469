package unnamed

import type.ImageCropName

/** One named crop of an image (as ImageAsset3 holds them), with its renditions. */
data class Crop(
    val name: ImageCropName,
    val renditions: List<Rendition>,
) {
    /** One rendition of the crop: its address, rendition name and size in pixels. */
    data class Rendition(
        val url: String,
        val name: String,
        val width: Int,
        val height: Int,
    )
}
