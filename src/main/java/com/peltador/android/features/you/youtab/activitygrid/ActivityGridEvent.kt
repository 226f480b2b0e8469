package com.peltador.android.features.you.youtab.activitygrid

import com.peltador.android.navigation.NavigationSource

/** What is reported when a tile of the activity grid is opened: the story and where it sat. */
data class ActivityGridEvent(
    val url: String,
    val productType: String,
    val uri: String,
    val section: String,
    val subSection: String,
    val isPromo: Boolean,
    val isCarousel: Boolean,
    val region: String,
    val subregion: String,
    val moduleName: String,
    val subChannel: String?,
    val subModuleTitle: String?,
    val elementName: String?,
    val elementIndex: Int?,
    val assetName: String,
    val productNumber: Int?,
    val subModuleIndex: Int?,
    val position: Int?,
    val source: NavigationSource,
)
