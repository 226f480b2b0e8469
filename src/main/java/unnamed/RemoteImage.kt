/*
 * Draws a remote image with Coil's AsyncImage, sized as a square of the given dimension.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage

/** An image loaded from [url], drawn square at [size]. */
@Composable
fun RemoteImage(url: String, contentDescription: String?, modifier: Modifier = Modifier, size: Dp) {
    // Crop scales the image to fill the square and trims what overflows, so images that are not
    // square keep their aspect ratio.
    AsyncImage(
        model = url,
        contentDescription = contentDescription,
        modifier = modifier.size(size),
        contentScale = ContentScale.Crop,
    )
}
