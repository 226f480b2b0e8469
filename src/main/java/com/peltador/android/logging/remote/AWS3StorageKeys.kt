/*
 * Joins an access key and a secret key and stores them as one Base64 string in encodedKeys, which
 * only encodeKeys can set.
 */
package com.peltador.android.logging.remote

import android.util.Base64
import java.nio.charset.StandardCharsets
import unnamed.logInfoWithArgs as logInfo

class AWS3StorageKeys {

    var encodedKeys = ""
        private set

    fun encodeKeys(accessKey: String, secretKey: String) {
        // A wrong access key length throws before any encoding, so encodedKeys keeps its previous
        // value.
        if (accessKey.length != 20) {
            throw AWSStorageKeysException("Error: Invalid AWS3 Access Key Length!")
        }

        try {
            // Base64.DEFAULT puts line breaks in the output, including a trailing newline.
            encodedKeys = Base64.encode(
                (accessKey + secretKey).toByteArray(Charsets.UTF_8),
                Base64.DEFAULT
            )
                .toString(StandardCharsets.UTF_8)
        } catch (t: Throwable) {
            // If encoding fails, the error is only logged and encodedKeys stays unchanged.
            t.logInfo("Unable to encode AWS3 access key and secret key into base64.")
        }
    }

    class AWSStorageKeysException(message: String) : RuntimeException(message)

    companion object
}
