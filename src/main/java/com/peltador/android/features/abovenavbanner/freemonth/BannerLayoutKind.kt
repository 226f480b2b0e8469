package com.peltador.android.features.abovenavbanner.freemonth

/** Which visual layout the banner renders. */
enum class BannerLayoutKind {
    SingleLine,

    WithSubcopy,
}
