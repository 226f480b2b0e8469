package unnamed

import android.util.DisplayMetrics
import com.peltador.android.api.cms.Image
import com.peltador.android.api.cms.ImageDimension
import com.peltador.android.utils.ImageCropConfig

/**
 * Picks an image's rendition for the screen: of the given sizes (or, when none are given, the
 * image's own crops) the narrowest one at least as wide as the display, else the widest there is;
 * null when there is none.
 */
class ImageCropCalculatorImpl(private val displayMetrics: DisplayMetrics) : ImageCropCalculator {

    override fun calculateDimension(config: ImageCropConfig, image: Image, sizes: List<*>?): ImageDimension? {
        val candidates = sizes.orEmpty().filterIsInstance<ImageDimension>().ifEmpty { crops(image) }
        val screenWidth = displayMetrics.widthPixels
        return candidates.filter { it.width >= screenWidth }.minByOrNull { it.width }
            ?: candidates.maxByOrNull { it.width }
    }

    private fun crops(image: Image): List<ImageDimension> = image.crops?.let {
        listOfNotNull(
            it.articleInline, it.articleLarge, it.popup, it.jumbo, it.superJumbo, it.thumbLarge,
            it.mediumThreeByTwo225, it.mediumThreeByTwo210, it.videoSixteenByNine1050, it.mediumThreeByTwo440,
            it.smallSquare168, it.square320, it.square640, it.master675, it.master768, it.master1050,
        )
    }.orEmpty()
}
