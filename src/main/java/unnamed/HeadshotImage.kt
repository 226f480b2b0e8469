package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * A host's headshot loaded from its url, cropped to fill the given bounds. The description is what
 * accessibility services read for it.
 */
@Composable
fun HeadshotImage(imageUrl: String, contentDescription: String?, modifier: Modifier = Modifier) {
    AsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = ContentScale.Crop,
    )
}
