package com.peltador.text.size

import android.widget.TextView
import com.peltador.android.designsystem.text.NytFontSize

/** A registry that knows no host classes, so registered hosts have nothing to scale. */
fun noFinders(): ResizerRegistry<TextView> = object : ResizerRegistry<TextView>() {
    override fun <T> createResizableFinder(clazz: Class<T>, registry: ResizerRegistry<TextView>): ResizableFieldFinder<T, TextView>? = null
}

/** The app's font sizes as breakpoints, medium by default. */
fun appFontSizes(): FontSizeSelector =
    FontSizeSelector.builder().apply { NytFontSize.entries.forEach { addBreakpoint(it.breakpoint, it) } }
        .setDefaultBreakpoint(NytFontSize.MEDIUM.breakpoint).build()
