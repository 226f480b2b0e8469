/*
 * Builds an image asset from a card image, copying its caption, credit and a fixed set of named
 * crops. createImageAsset looks up each crop by its name through createCrop, so a crop the image
 * lacks is left null instead of failing.
 */
package com.peltador.android.api.cms

import com.peltador.android.api.cms.graphql.GraphQlImageAsset
import com.peltador.android.home.domain.data.CardImage

/**
 * Returns null when the card image has no crop under cropName; otherwise it copies that crop's
 * width, height and url.
 */
fun createCrop(cardMedia: CardImage, cropName: String): ImageDimension? {
    return cardMedia.crops[cropName]?.let { ImageDimension(
        width = it.width,
        height = it.height,
        url = it.url
    ) }
}

fun createImageAsset(cardMedia: CardImage): Asset {
    return GraphQlImageAsset(
data = AssetData(),
        image = Image(
        caption = Caption(cardMedia.captionText, false),
        crop = Image.ImageCrop(
            articleInline = createCrop(cardMedia, "articleInline"),
            articleLarge = createCrop(cardMedia, "articleLarge"),
            popup = createCrop(cardMedia, "popup"),
            jumbo = createCrop(cardMedia, "jumbo"),
            superJumbo = createCrop(cardMedia, "superJumbo"),
            thumbLarge = createCrop(cardMedia, "thumbLarge"),
            mediumThreeByTwo225 = createCrop(cardMedia, "mediumThreeByTwo225"),
            mediumThreeByTwo210 = createCrop(cardMedia, "mediumThreeByTwo210"),
            videoSixteenByNine1050 = createCrop(cardMedia, "videoSixteenByNine1050"),
            mediumThreeByTwo440 = createCrop(cardMedia, "mediumThreeByTwo440"),
            smallSquare168 = createCrop(cardMedia, "smallSquare168"),
            square320 = createCrop(cardMedia, "square320"),
            square640 = createCrop(cardMedia, "square640"),
            master675 = createCrop(cardMedia, "master675"),
            master768 = createCrop(cardMedia, "master768"),
            master1050 = createCrop(cardMedia, "master1050")
        ),
        credit = cardMedia.credit
    )
)
}
