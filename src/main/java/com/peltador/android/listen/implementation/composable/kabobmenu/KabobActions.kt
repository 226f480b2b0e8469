/*
 * Lists the kabob menu's two actions, each pairing a description string with a drawable resource
 * id for its icon.
 */
package com.peltador.android.listen.implementation.composable.kabobmenu

import com.peltador.android.R

import androidx.annotation.DrawableRes

enum class KabobActions(
    val description: String,
    @DrawableRes val icon: Int,
) {
    SHARE("Share", R.drawable.ic_share),
    NEXT("Play next", R.drawable.ic_fast_forward),
}
