package unnamed

import androidx.compose.ui.graphics.Path

/** A new Compose [Path], drawn by [block] (moveTo, lineTo, ...). */
inline fun buildComposePath(block: Path.() -> Unit): Path = Path().apply(block)
