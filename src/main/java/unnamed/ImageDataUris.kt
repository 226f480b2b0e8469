package unnamed

/**
 * The image data of an asset field: the field's value when it is a data URI
 * ("data:<type>;base64,<payload>"), else null, so only inline images are decoded.
 */
fun imageData(value: String?): String? = value?.takeIf { it.startsWith("data:") }
