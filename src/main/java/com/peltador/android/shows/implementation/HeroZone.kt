package com.peltador.android.shows.implementation

/** Which zone feeds the hero. */
enum class HeroZone { YourShows, RecentCatalog }
