/*
 * Pairs each saved-items view with the region string that identifies it.
 */
package com.peltador.android.features.you.youtab.saved

/**
 * Only SHOWS and VIDEOS set isAssetFamily to true.
 */
enum class SavedRegion(val region: String, @get:JvmName("isAssetFamily\$you_tab") val isAssetFamily: Boolean = false) {

    ALL("saved", isAssetFamily = false),
    ARTICLES("saved-articles", isAssetFamily = false),
    SHOWS("saved-shows", isAssetFamily = true),
    VIDEOS("saved-videos", isAssetFamily = true)
}
