/*
 * Runs one screenshot capture for the view model; on success it records the file path and reports
 * the URI string.
 */
package com.peltador.android

import android.net.Uri
import java.io.File

class ScreenshotCapture(
    private val model: SingleArticleViewModel,
    private val captureScreenshot: suspend () -> Pair<Uri, File>?,
) {
    suspend fun run() {
        try {
            // A null result skips both updates; a thrown exception still propagates once the flag
            // has been reset.
            val result = captureScreenshot()
            if (result != null) {
                val (_, file) = result
                model.screenshotShareState = model.screenshotShareState.copy(filePath = file.absolutePath)
                model.onScreenshotCaptured(result.first.toString())
            }
        } finally {
            // The capturing flag is cleared whether or not a screenshot was taken.
            model.screenshotShareState = model.screenshotShareState.copy(isCapturing = false)
        }
    }
}
