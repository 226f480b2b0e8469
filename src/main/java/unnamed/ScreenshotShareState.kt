/*
 * Screenshot-sharing state; the defaults mean the sheet is hidden, nothing is capturing, and there
 * is no file.
 */
package unnamed

data class ScreenshotShareState(
    val isShareSheetVisible: Boolean = false,
    val isCapturing: Boolean = false,
    val filePath: String? = null
)
