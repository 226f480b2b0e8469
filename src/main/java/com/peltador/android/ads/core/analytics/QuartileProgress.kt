/*
 * Named quartile points of video playback, each holding its whole-number percentage.
 */
package com.peltador.android.ads.core.analytics

enum class QuartileProgress(val percentage: Int) {
    PERCENT_0(0),
    PERCENT_25(25),
    PERCENT_50(50),
    PERCENT_75(75),
    PERCENT_100(100),
}
