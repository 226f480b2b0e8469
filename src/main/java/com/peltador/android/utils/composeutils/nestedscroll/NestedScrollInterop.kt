package com.peltador.android.utils.composeutils.nestedscroll

import android.view.View
import androidx.compose.ui.Modifier
import androidx.core.view.ViewCompat

/**
 * Lets [scrollableView], a scrolling view shown inside this composable, hand its scrolls on to the
 * composition's nested scroll (the modifiers before this one): its nested scrolling is turned on.
 */
fun Modifier.nestedScrollInterop(scrollableView: View): Modifier = also {
    ViewCompat.setNestedScrollingEnabled(scrollableView, true)
}
