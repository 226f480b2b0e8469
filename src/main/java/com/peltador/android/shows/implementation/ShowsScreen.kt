package com.peltador.android.shows.implementation

/** Which panel fills the shows screen. */
enum class ShowsScreen { Loading, Error, Content }
