package com.peltador.android.feedback.screenshot

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Logger

/**
 * Holds the screenshot a feedback report attaches: saves it as a PNG in the app's cache and gives
 * its path ([screenshotPath], null for none), which the feedback form sends with the report.
 */
class FeedbackScreenshotViewModel(private val application: Application) : AndroidViewModel(application) {

    private val _screenshotPath = MutableStateFlow<String?>(null)
    val screenshotPath: StateFlow<String?> = _screenshotPath.asStateFlow()

    private fun screenshotFile(): File =
        File(File(application.cacheDir, "feedback"), "screenshot.png")

    fun saveScreenshot(bitmap: Bitmap) {
        viewModelScope.launch {
            _screenshotPath.value = withContext(Dispatchers.IO) {
                try {
                    val file = screenshotFile()
                    file.parentFile?.mkdirs()
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    file.absolutePath
                } catch (e: Exception) {
                    Logger.logInfoWithArgs(e, "Could not save the feedback screenshot")
                    null
                }
            }
        }
    }

    /** Drops the screenshot: the report goes without one. */
    fun removeScreenshot() {
        _screenshotPath.value = null
        viewModelScope.launch(Dispatchers.IO) { screenshotFile().delete() }
    }
}
