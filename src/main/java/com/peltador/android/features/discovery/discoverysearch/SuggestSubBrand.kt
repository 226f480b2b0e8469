/*
 * Sub-brands a suggestion can be tagged with, each carrying its logo drawable.
 */
package com.peltador.android.features.discovery.discoverysearch

import com.peltador.android.R.drawable as BrandLogoDrawables

/**
 * The trimmed content type must equal the constant name, ignoring case, so "wirecutter" matches
 * WIRECUTTER.
 */
enum class SuggestSubBrand(val iconRes: Int) {
    COOKING(BrandLogoDrawables.ic_cooking_logo),
    WIRECUTTER(BrandLogoDrawables.ic_wirecutter_logo),
    ATHLETIC(BrandLogoDrawables.ic_the_athletic_logo),
    GAMES(BrandLogoDrawables.ic_games_logo)
}
