package com.peltador.android.api.cms

/**
 * Picks an image URL from a list of named renditions by trying the requested names in order and
 * taking the first match. The square properties pass a preferred size and then a fallback.
 * getRendition throws when no name matches, while getRenditionOrNull returns null.
 */
interface IStoryDataImage {
    val contentDescription: String
    val renditions: List<Rendition>
    /**
     * Tries square320 and then square640; largeSquare tries the same two the other way round.
     */
    val smallSquare: String
        get() = getRendition("square320", "square640")
    val largeSquare: String
        get() = getRendition("square640", "square320")
    val largeSquareOrNull: String?
        get() = getRenditionOrNull("square640", "square320")

    /** Like [getRendition], but null when none of the names match. */
    fun getRenditionOrNull(vararg renditionNames: String): String? =
        renditionNames.firstNotNullOfOrNull { name -> renditions.firstOrNull { it.name == name }?.url }

    fun getRendition(vararg renditionNames: String): String {
        for (name in renditionNames) {
            // When several renditions share a name, the first in the list wins.
            renditions.firstOrNull { it.name == name }?.let { return it.url }
        }

        throw IllegalArgumentException(
            "None of the requested rendition names were found. Requested: ${
                renditionNames.joinToString()
            }, available: ${renditions.map { it.name }}"
        )
    }
}
