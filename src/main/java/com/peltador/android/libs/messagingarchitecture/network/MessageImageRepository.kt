/*
 * Downloads message images and caches them under filesDir/oma, naming each file by the SHA-256 hex
 * of its url. The companion rebuilds the same path from a Context, so callers can find a cached
 * image without an instance.
 */
package com.peltador.android.libs.messagingarchitecture.network

import android.app.Application
import android.content.Context
import com.peltador.android.api.retrofit.S3DataApi
import java.io.File
import java.security.MessageDigest
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.ResponseBody
import unnamed.Logger
class MessageImageRepository(
    private val dataApi: S3DataApi,
    application: Application
) {

    private val filesDir: File = application.filesDir
    suspend fun downloadImage(url: String) {
        try {
            val image = dataApi.fetch(url)
            saveImage(url, image)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.log(e, "Failed to fetch image or write it to file")
        }

    }

    fun getImageFile(filename: String): File {
        val ret = File(filesDir, "oma/$filename")
        // Only the oma directory is created here; the file itself appears when saveImage writes to
        // it.
        ret.parentFile?.mkdirs()
        Logger.debug("MessageImageRepository", "Created file: ${ret.absolutePath}")
        return ret
    }

    fun saveImage(url: String, body: ResponseBody): String {
        if (!filesDir.exists()) {
            filesDir.mkdir()
        }
        // The same url always gives the same 64-character name, so a repeated download overwrites
        // the earlier file.
        val key = sha256Hex(url)
        val file = getImageFile(key)
        file.writeBytes(body.bytes())
        return key
    }

    companion object {
        /**
         * The local path of the image at [url] once [downloadImage] has saved it; null while it has
         * not been downloaded.
         */
        fun downloadImage(url: String, context: Context): String? =
            getCachePath(url, context).takeIf { File(it).exists() }

        fun getCachePath(url: String, context: Context): String {
            return context.filesDir.absolutePath + "/oma/" + sha256Hex(url)
        }

        // Hex-encoded SHA-256 of the url, used as the cached file name
        private fun sha256Hex(url: String): String {
            val digest = MessageDigest.getInstance("SHA-256")
            val hash = digest.digest(url.toByteArray(Charsets.UTF_8))
            // Each byte becomes two lowercase hex digits, a byte of -1 giving ff.
            return hash.joinToString("") { "%02x".format(it) }
        }
    }
}
