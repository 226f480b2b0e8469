package com.peltador.android.listen.implementation.listenfeed

/** Where the listen feed's share sheet was opened from. */
enum class ShareSource {
    /** An episode's kebab menu. */
    Kebab,

    /** A card of the snippet carousel. */
    Snippet,
}
