/*
 * The kinds of ad a view may show; AdViewImpl starts at DisplayAd.
 */
package com.peltador.android.ads.models

enum class AdType {
    VideoAd,
    DisplayAd,
    None,
}
