/*
 * A single-method predicate on a MIME type and a source, with three shared instances.
 */
package unnamed

import okio.BufferedSource
fun interface MimeTypeFilter {

    fun test(mimeType: String?, source: BufferedSource): Boolean

    companion object {
        @JvmField
        val REJECT_ALL: MimeTypeFilter = MimeTypeFilter { _, _ -> false }

        @JvmField
        val IMAGE_TYPES: MimeTypeFilter = MimeTypeFilter { mimeType, _ ->
            mimeType != null
                    && (mimeType == "image/jpeg"
                    || mimeType == "image/webp"
                    || mimeType == "image/heic"
                    || mimeType == "image/heif")
        }

        @JvmField
        val ACCEPT_ALL: MimeTypeFilter = MimeTypeFilter { _, _ -> true }
    }
}
