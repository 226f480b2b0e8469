/*
 * Two-value enum telling whether the screen is a phone or tablet.
 */
package com.peltador.android.growthui.common.layout

enum class ScreenType {
    PHONE,
    TABLET
}
