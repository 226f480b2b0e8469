package unnamed

import com.peltador.android.api.cms.AssetData
import com.peltador.android.api.cms.Caption
import com.peltador.android.api.cms.Image
import com.peltador.android.api.cms.ImageAsset
import com.peltador.android.api.cms.ImageDimension
import com.peltador.android.api.cms.graphql.GraphQlImageAsset

/**
 * The first of the GraphQL asset mappers: turns the ImageAsset fragment into the CMS image asset
 * that the other mappers hang on their assets as promotional media.
 */
class BaseContext {

    /**
     * Each rendition fills the ImageCrop slot of the same name; a rendition the fragment did not
     * return leaves its slot null. The caption keeps only its text.
     */
    fun toImageAsset(image: ImageAsset2): ImageAsset {
        val renditions = image.crops.flatMap { it.renditions }.associateBy { it.name }
        fun crop(name: String): ImageDimension? =
            renditions[name]?.let { ImageDimension(it.width, it.height, it.url) }
        return GraphQlImageAsset(
            AssetData(
                uri = image.uri,
                assetType = image.type,
                lastModified = image.lastModified?.epochSecond ?: 0,
                lastMajorModified = image.lastMajorModification?.epochSecond ?: 0,
                url = image.url,
                assetId = image.sourceId.toLongOrNull() ?: -1
            ),
            Image(
                caption = image.caption?.let { Caption(it.text) },
                crop = Image.ImageCrop(
                    articleInline = crop("articleInline"),
                    articleLarge = crop("articleLarge"),
                    popup = crop("popup"),
                    jumbo = crop("jumbo"),
                    superJumbo = crop("superJumbo"),
                    thumbLarge = crop("thumbLarge"),
                    mediumThreeByTwo225 = crop("mediumThreeByTwo225"),
                    mediumThreeByTwo210 = crop("mediumThreeByTwo210"),
                    videoSixteenByNine1050 = crop("videoSixteenByNine1050"),
                    mediumThreeByTwo440 = crop("mediumThreeByTwo440"),
                    smallSquare168 = crop("smallSquare168"),
                    square320 = crop("square320"),
                    square640 = crop("square640"),
                    master675 = crop("master675"),
                    master768 = crop("master768"),
                    master1050 = crop("master1050"),
                ),
                credit = image.credit
            )
        )
    }
}
