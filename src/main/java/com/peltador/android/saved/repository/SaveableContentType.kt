package com.peltador.android.saved.repository

/**
 * The kinds of content that can be saved to the reading list.
 * [rawValue] is the raw string form of each type.
 */
enum class SaveableContentType(val rawValue: String) {
    /**
     * rawValue equals each constant's name; renaming a constant leaves rawValue unchanged.
     */
    ARTICLE("ARTICLE"),
    INTERACTIVE("INTERACTIVE"),
    SLIDESHOW("SLIDESHOW"),
    LEGACY_COLLECTION("LEGACY_COLLECTION"),
    STORYLINE("STORYLINE"),
    VIDEO("VIDEO"),
}
