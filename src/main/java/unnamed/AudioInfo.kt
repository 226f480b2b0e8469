/*
 * Value holder describing one audio item; only audioContentType may be null.
 */
package unnamed

data class AudioInfo(
    val audioContentType: String?,
    val length: Int,
    val uri: String,
    val fileUrl: String,
    val mediaId: Long
)
