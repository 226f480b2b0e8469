package com.peltador.android.features.abovenavbanner

import androidx.annotation.DrawableRes

/** Where a banner's icon comes from: a drawable of the app. */
sealed interface BannerIconSource {
    data class Resource(@DrawableRes val id: Int) : BannerIconSource
}
