package com.peltador.android.saved

/** The saved sub-sections the app fills from its own storage rather than from the server. */
enum class NativeSubSection(val id: String) {
    ARTICLES("articles"),
    AUDIO("audio"),
}
