/*
 * Optional background and sticker files plus top and bottom background hex colours for a story
 * share.
 */
package unnamed

import java.io.File

data class ShareInstagramStories(
    val backgroundLocalFile: File?,
    val stickerLocalFile: File?,
    val backgroundTopHex: String?,
    val backgroundBottomHex: String?,
)
