package com.peltador.android.saved.repository

/**
 * The kinds of cultural content that a saved item can be tagged with.
 * [rawValue] is the raw string form of each type.
 */
enum class SaveableCulturalContentType(val rawValue: String) {
    /**
     * rawValue equals each constant's name and is a separate field, so renames do not alter it.
     */
    MOVIE("MOVIE"),
    BOOK("BOOK"),
    TVSHOW("TVSHOW"),
    RESTAURANT("RESTAURANT"),
}
