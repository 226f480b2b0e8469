package com.peltador.android.productlanding.games

import com.squareup.moshi.JsonClass

/**
 * One bullet of the games product landing page: its title, required.
 */
@JsonClass(generateAdapter = true)
data class GamesProductLandingListItem(val title: String)
