/*
 * Places a tooltip's arrow at its top, its bottom, or nowhere.
 */
package com.peltador.android.designsystem.uicompose.utils

enum class TooltipArrowPosition {
    TOP,
    BOTTOM,
    NONE
}
