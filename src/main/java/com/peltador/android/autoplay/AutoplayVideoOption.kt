/*
 * Lists the three autoplay choices. Each pairs the string stored in preferences with its display
 * label, and stored strings must differ.
 */
package com.peltador.android.autoplay

import androidx.annotation.StringRes

enum class AutoplayVideoOption(
    @StringRes val prefValueRes: Int,
    @StringRes val labelRes: Int,
) {
    MOBILE_DATA_AND_WIFI(
        R.string.autoplay_agnostic_value,
        R.string.autoplay_mobile_and_wifi_label
    ),
    WIFI_ONLY(
        R.string.autoplay_wifi_only_value,
        R.string.autoplay_wifi_only_label
    ),
    NEVER(
        R.string.autoplay_never_value,
        R.string.autoplay_never_label
    )
}
