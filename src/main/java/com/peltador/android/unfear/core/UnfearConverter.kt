package com.peltador.android.unfear.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import kotlin.reflect.KClass

/**
 * The design system's registry of layouts: which composable lays out a model of each class. A
 * screen adds its own with [withLayout]; a model of a class without a layout is not drawn.
 */
class UnfearConverter(private val layouts: Map<KClass<*>, @Composable (Any, Modifier) -> Unit> = emptyMap()) {

    /** This registry with [layout] for models of [type], in place of any layout it had for them. */
    fun <T : Any> withLayout(type: KClass<T>, layout: @Composable (T, Modifier) -> Unit): UnfearConverter {
        @Suppress("UNCHECKED_CAST")
        val untyped: @Composable (Any, Modifier) -> Unit = { model, modifier -> layout(model as T, modifier) }
        return UnfearConverter(layouts + (type to untyped))
    }

    /** The layout registered for [model]'s class, if any. */
    fun layoutFor(model: Any): (@Composable (Any, Modifier) -> Unit)? = layouts[model::class]
}

/** The converter of the composition; the empty registry unless a screen provides one. */
val LocalUnfearConverter = staticCompositionLocalOf { UnfearConverter() }
