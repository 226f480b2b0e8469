package com.peltador.android.listen.implementation.composable.kabobmenu

import androidx.annotation.DrawableRes

import unnamed.Drawables

/**
 * Each action pairs a visible label with a drawable resource id.
 */
enum class KabobActions(
    val description: String,
    @DrawableRes val icon: Int,
) {
    SHARE("Share", Drawables.ic_share),
    NEXT("Play next", Drawables.ic_fast_forward),
}
