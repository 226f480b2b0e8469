/*
 * Captures an app window to a PNG in the cache directory and returns a content Uri together with
 * the File, for sharing. saveScreenshotAndGetUri switches to the injected dispatcher and calls
 * captureWindow, which copies the window's pixels with PixelCopy and crops off the system bar
 * insets. The result is then scaled to 80%, given rounded corners and a border, and written out by
 * saveToCache. Each step recycles the bitmap it consumed once it has produced its own. Failures
 * are logged and turn into a null result.
 */
package com.peltador.android

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.core.content.FileProvider
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import androidx.compose.ui.graphics.toArgb
import unnamed.Logger
import unnamed.TplColors

class ArticleScreenshotShareImageSaver(
    private val application: Application,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Turns PixelCopy's callback into a suspend call that resumes with the cropped bitmap on
     * success, or with null on a failed copy, an exception or cancellation.
     */
    private suspend fun captureWindow(window: Window, extraBottomCropPx: Int): Bitmap? =
        suspendCancellableCoroutine { cont ->
            try {
                val decorView = window.decorView
                // A decor view with zero width or height makes createBitmap throw, and the outer
                // catch turns that into null.
                val bitmap = createBitmap(decorView.width, decorView.height)
                // Ensures the bitmap is recycled at most once across cancellation, a failed
                // request and the copy callback.
                val captureResponse = AtomicBoolean(true)

                // Recycles only if the copy callback has not already claimed the bitmap, so a copy
                // in progress is never handed a recycled bitmap.
                cont.invokeOnCancellation {
                    if (captureResponse.compareAndSet(true, false)) bitmap.recycle()
                }

                try {
                    PixelCopy.request(
                        window,
                        bitmap,
                        { copyResult ->
                            if (!captureResponse.compareAndSet(true, false)) {
                                // Cancelled — resume with null
                                cont.resume(null)
                                return@request
                            }
                            // The callback runs on the main-looper handler, so cropping also
                            // happens on the main thread.
                            if (copyResult == PixelCopy.SUCCESS) {
                                cont.resume(cropStatusBar(bitmap, decorView, extraBottomCropPx))
                            } else {
                                bitmap.recycle()
                                cont.resume(null)
                            }
                        },
                        Handler(Looper.getMainLooper()),
                    )
                } catch (e: Exception) {
                    // The request threw before any callback could run, so this path claims and
                    // frees the bitmap itself.
                    if (captureResponse.compareAndSet(true, false)) bitmap.recycle()
                    Logger.logInfoThrowable(e)
                    cont.resume(null)
                }
            } catch (e: Exception) {
                Logger.logInfoThrowable(e)
                cont.resume(null)
            }
        }

    /**
     * Example: a 1080x2400 capture with a top inset of 63, a bottom inset of 126 and
     * extraBottomCropPx of 100 gives the rect (0, 63, 1080, 2174), which is 1080x2111.
     */
    private fun cropStatusBar(bitmap: Bitmap, decorView: View, extraBottomCropPx: Int): Bitmap {
        val insets = ViewCompat.getRootWindowInsets(decorView)
            ?.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.statusBars())
        val top = insets?.top ?: 0
        val bottom = insets?.bottom ?: 0
        val finalBottom = bottom + extraBottomCropPx
        val cropRect = Rect(0, top, bitmap.width, bitmap.height - finalBottom)
        // When the insets leave nothing to keep, the uncropped bitmap is returned and is not
        // recycled.
        if (cropRect.height() <= 0 || cropRect.width() <= 0) return bitmap
        val cropped = Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height())
        bitmap.recycle()
        return cropped
    }

    /**
     * Corner radius is 8dp and the border is 1dp; at a density of 2.75 that is a 22px radius and a
     * 2.75px stroke.
     */
    private fun applyRoundedCorners(bitmap: Bitmap): Bitmap {
        val density = application.resources.displayMetrics.density
        val cornerRadiusPx = CORNER_RADIUS_DP * density
        val strokeWidthPx = 1f * density
        val borderColor = TplColors.swatch13.hex.toArgb()

        val output = createBitmap(bitmap.width, bitmap.height)
        val canvas = Canvas(output)
        val clipPath = android.graphics.Path().apply {
            addRoundRect(
                RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
                cornerRadiusPx,
                cornerRadiusPx,
                android.graphics.Path.Direction.CW,
            )
        }
        // Restoring the canvas removes the clip before the border is drawn, so the stroke is not
        // cut by the rounded path.
        val save = canvas.save()
        canvas.clipPath(clipPath)
        try {
            canvas.drawBitmap(bitmap, 0f, 0f, Paint(Paint.ANTI_ALIAS_FLAG))
        } finally {
            canvas.restoreToCount(save)
        }

        // Inset by half the stroke width so the stroke centre lies inside the canvas bounds
        // and is not clipped away.
        val half = strokeWidthPx / 2f
        val rect = RectF(half, half, bitmap.width - half, bitmap.height - half)
        canvas.drawRoundRect(
            rect,
            cornerRadiusPx,
            cornerRadiusPx,
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                color = borderColor
                strokeWidth = strokeWidthPx
            },
        )
        bitmap.recycle()
        return output
    }

    /**
     * Returns the content Uri for the saved PNG and its File, or null if capture or any later step
     * failed.
     */
    suspend fun saveScreenshotAndGetUri(window: Window, extraBottomCropPx: Int): Pair<Uri, File>? = withContext(dispatcher) {
        val fullBitmap = try {
            captureWindow(window, extraBottomCropPx)
        } catch (e: Exception) {
            Logger.logInfoThrowable(e)
            return@withContext null
        } ?: return@withContext null

        try {
            // Both sides are truncated toward zero, so 1080x2111 becomes 864x1688.
            val scaledWidth = (fullBitmap.width * 0.80f).toInt()
            val scaledHeight = (fullBitmap.height * 0.80f).toInt()
            // filter=true for bilinear downscale.
            val scaledBitmap = fullBitmap.scale(scaledWidth, scaledHeight, true)
            fullBitmap.recycle()
            val bitmap = applyRoundedCorners(scaledBitmap)
            val pair = saveToCache(bitmap)
            // The PNG is already on disk or has been dropped at this point, so the in-memory
            // bitmap is released either way.
            bitmap.recycle()
            pair
        } catch (e: Exception) {
            Logger.logInfoThrowable(e)
            null
        }
    }

    private fun saveToCache(bitmap: Bitmap): Pair<Uri, File>? {
        val dir = File(application.cacheDir, "screenshots")
        dir.mkdirs()

        // Delete stale screenshots older than 1 hour to avoid unbounded cache growth.
        val cutoff = System.currentTimeMillis() - 60 * 60 * 1_000L
        // Pruning runs before every write; listFiles returns null if the directory could not be
        // created, and then the pruning is skipped.
        dir.listFiles()?.forEach { file ->
            if (file.lastModified() < cutoff) file.delete()
        }

        // The millisecond timestamp gives each capture its own name.
        val file = File(dir, "screenshot_${System.currentTimeMillis()}.png")
        FileOutputStream(file).use { out ->
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                // compress() returns false on failure; drop the incomplete file.
                file.delete()
                return null
            }
        }
        // The authority is the package name, so a FileProvider declared with that authority must
        // expose the screenshots cache directory; otherwise getUriForFile throws, and the caller
        // logs the exception and returns null.
        val uri = FileProvider.getUriForFile(application, application.packageName, file)
        return uri to file
    }

    companion object {
        private const val CORNER_RADIUS_DP = 8
    }
}
