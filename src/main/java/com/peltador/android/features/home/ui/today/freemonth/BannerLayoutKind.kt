package com.peltador.android.features.home.ui.today.freemonth

/**
 * Which layout the banner renders.
 */
internal enum class BannerLayoutKind { SingleLine, WithSubcopy }
