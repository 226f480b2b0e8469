/*
 * Downloads images for sharing on the given dispatcher, stores them in cacheDir, and wraps every
 * failure in a Result. The story path fetches JSON, decodes its two Base64 images into files named
 * after the URL's last path segment, and keeps the outcome in cachedAssets so the previous fetch's
 * files can be deleted. The SMS path saves one downloaded image as PNG and hands it out as a
 * FileProvider Uri.
 */
package com.peltador.android.share.sheet

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.content.FileProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.ByteString.Companion.decodeBase64
import okio.buffer
import okio.sink
import dagger.Lazy
import unnamed.ShareInstagramStories
import unnamed.imageData
import unnamed.logDebug
import unnamed.logError
import unnamed.logInfoThrowable

class ShareAssetManager(
    moshi: Moshi,
    private val prodProvider: Lazy<OkHttpClient>,
    private val application: Application,
    private val cacheDir: File,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Holds the latest story fetch and owns the files it points to: a later fetch or
     * clearCachedAssets deletes them.
     */
    private var cachedAssets: ShareInstagramStories? = null

    private val assetsAdapter: JsonAdapter<ShareInstagramStoriesAssets> =
        moshi.adapter(ShareInstagramStoriesAssets::class.java)

    /**
     * Deletes both cached story images first, then forgets the result, so nothing is left pointing
     * at removed files.
     */
    fun clearCachedAssets() {
        cachedAssets?.backgroundLocalFile?.let(::deleteFile)
        cachedAssets?.stickerLocalFile?.let(::deleteFile)
        cachedAssets = null
    }

    /**
     * Never throws: a missing file, a failed delete or an exception is only logged, so cleanup
     * cannot break a fetch.
     */
    private fun deleteFile(file: File) {
        try {
            if (file.exists()) {
                if (file.delete()) {
                    logDebug("File deleted successfully.")
                } else {
                    logDebug("Failed to delete the file.")
                }
            } else {
                logDebug("File does not exist.")
            }
        } catch (e: Exception) {
            e.logInfoThrowable()
        }
    }

    /**
     * A non-2xx status, a null body or a JSON error becomes a failed Result, while a body that
     * parses to null succeeds with null.
     */
    suspend fun fetchInstagramStoryAssets(url: String): Result<ShareInstagramStories?> = withContext(dispatcher) {
        runCatching {
            val request = Request.Builder()
                .url(url)
                .build()
                .let(prodProvider.get()::newCall)
            request.execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("Request failed with code: ${response.code}")
                }
                val responseBody = response.body
                if (responseBody != null) {
                    // Old files are deleted only if the new result points elsewhere, because the
                    // same URL reuses the same file names and deleting would remove the image just
                    // written. A null result deletes both old files.
                    parseAssets(url, responseBody.string()).also { assets ->
                        cachedAssets?.backgroundLocalFile
                            ?.takeIf { it != assets?.backgroundLocalFile }?.let(::deleteFile)
                        cachedAssets?.stickerLocalFile
                            ?.takeIf { it != assets?.stickerLocalFile }?.let(::deleteFile)
                        cachedAssets = assets
                    }
                } else {
                    throw IOException("Response body was null")
                }
            }
        }
    }

    /**
     * Always writes to smsShare.png, so each call overwrites the previous image. The Uri uses the
     * package name as the FileProvider authority.
     */
    suspend fun fetchSmsImageAsset(imageUrl: String): Result<Uri> = withContext(dispatcher) {
        runCatching {
            val request = Request.Builder()
                .url(imageUrl)
                .build()
            prodProvider.get().newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("Request failed with code: ${response.code}")
                }
                val destinationFile = resolveFile("smsShare.png")
                val responseBody = response.body
                if (responseBody != null) {
                    val backgroundImageBitmap = BitmapFactory.decodeStream(responseBody.byteStream())
                    backgroundImageBitmap.saveBitmap(destinationFile)
                    FileProvider.getUriForFile(
                        /* context = */ application,
                        /* authority = */ application.packageName,
                        /* file = */ destinationFile,
                    )
                } else {
                    throw IOException("Response body was null")
                }
            }
        }
    }

    private fun resolveFile(
        name: String,
    ): File {
        return File(cacheDir, name)
    }

    private fun parseAssets(
        imageUrl: String,
        body: String
    ): ShareInstagramStories? {
        val shareInstagramStoriesAssets: ShareInstagramStoriesAssets? = assetsAdapter.fromJson(body)
        if (shareInstagramStoriesAssets != null) {
            val assetName = imageUrl.substringAfterLast("/")
            // If an image is missing or cannot be decoded, only that file becomes null; the whole
            // parse does not fail.
            val backgroundFile = imageData(shareInstagramStoriesAssets.images.background)
                .toImageFile(assetName, "background")
            val stickerFile = imageData(shareInstagramStoriesAssets.images.sticker)
                .toImageFile(assetName, "sticker")
            return ShareInstagramStories(
                backgroundLocalFile = backgroundFile,
                stickerLocalFile = stickerFile,
                backgroundTopHex = shareInstagramStoriesAssets.colors.top,
                backgroundBottomHex = shareInstagramStoriesAssets.colors.bottom,
            )
        }
        logError("body can not be parsed")
        return null
    }

    // The Base64 payload is the part after the first comma of the data string.
    private fun String?.toImageFile(
        imageName: String,
        imageType: String
    ) = this?.split(",")
        ?.getOrNull(1)
        .decodeBase64ToFile("$imageName-$imageType.jpg")

    /**
     * recycle runs in finally, so the pixel memory is released even if writing throws, and the
     * bitmap must not be used afterwards.
     */
    private fun Bitmap.saveBitmap(file: File) = try {
        compressToFile(file)
    } finally {
        recycle()
    }

    private fun Bitmap.compressToFile(file: File) {
        // PNG is lossless, so the quality value of 100 has no effect.
        file.sink().buffer().use { sink ->
            compress(Bitmap.CompressFormat.PNG, 100, sink.outputStream())
        }
    }

    /**
     * Returns null instead of throwing: a null input, a missing payload, bad Base64 or an
     * undecodable image is logged and yields no file.
     */
    private fun String?.decodeBase64ToFile(file: String): File? = try {
        val byteArray = this?.decodeBase64()?.toByteArray()
            ?: throw IOException("Failed to decode Base64 string")
        val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        // Copies to ARGB_8888 so the saved image keeps an alpha channel, then frees the original
        // decoded bitmap.
        val alphaBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false)
        bitmap.recycle()
        resolveFile(file).also { alphaBitmap.saveBitmap(it) }
    } catch (e: Exception) {
        e.logInfoThrowable()
        null
    }

    companion object
}
