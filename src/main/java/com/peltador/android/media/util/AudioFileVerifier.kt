package com.peltador.android.media.util

import android.net.Uri
import com.peltador.android.api.cms.AudioAsset
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import unnamed.FileHasher

/**
 * Tells whether an audio asset has a file the player can play: a file URL whose path ends in one
 * of the supported audio extensions. The answer for a URL is kept under the URL's hash.
 */
class AudioFileVerifier(private val fileHasher: FileHasher) {
    private val verified = ConcurrentHashMap<String, Boolean>()

    fun isSupported(asset: AudioAsset): Boolean {
        val url = asset.fileUrl()
        if (url.isNullOrBlank()) return false
        val key = fileHasher.hash(url)?.joinToString("") { "%02x".format(it) } ?: url
        return verified.getOrPut(key) { hasSupportedExtension(url) }
    }

    private fun hasSupportedExtension(url: String): Boolean {
        val path = Uri.parse(url).path ?: return false
        val extension = path.substringAfterLast('.', "").lowercase(Locale.US)
        return extension in SUPPORTED_EXTENSIONS
    }

    private companion object {
        val SUPPORTED_EXTENSIONS = setOf("mp3", "m4a", "aac", "mp4", "ogg", "wav")
    }
}
