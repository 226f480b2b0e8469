package com.peltador.text.size

import android.widget.TextView

/** A registry that knows no host classes, so registered hosts have nothing to scale. */
fun noFinders(): ResizerRegistry<TextView> = object : ResizerRegistry<TextView>() {
    override fun <T> createResizableFinder(clazz: Class<T>, registry: ResizerRegistry<TextView>): ResizableFieldFinder<T, TextView>? = null
}
