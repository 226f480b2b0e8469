/*
 * Shows a promo's image media as an image loaded through Coil, sized from the media's own pixel
 * dimensions. PromoLayout picks out the image case and hands it to PromoImageLayout, which builds
 * the Image.
 */
package com.peltador.android.unfear.nytdesignsystem.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.accompanist.coil.rememberCoilPainter
import com.peltador.android.unfear.nytdesignsystem.model.ImageMedia
import com.peltador.android.unfear.nytdesignsystem.model.Promo

@Composable
fun PromoLayout(promo: Promo, modifier: Modifier = Modifier) {
    // Only image media is laid out; other media types render nothing.
    val media = promo.media
    if (media is ImageMedia) {
        PromoImageLayout(media, modifier)
    }
}

@Composable
fun PromoImageLayout(media: ImageMedia, modifier: Modifier = Modifier) {
    // The width is forced to media.width dp, and the width/height ratio then sets the height. For
    // example, 600 by 400 gives a ratio of 1.5, so the image is 600dp wide and 400dp tall.
    Image(
        painter = rememberCoilPainter(media.url),
        contentDescription = null,
        modifier = modifier
            .requiredWidth(media.width.dp)
            .aspectRatio(media.width.toFloat() / media.height.toFloat())
    )
}
