/*
 * Keeps one composable lambda, created once with the object, that renders CommentsEmptyContent
 * with the bare Modifier companion, so no size, padding or other modifier is applied.
 */
package com.peltador.android.comments.comments.mvi.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

object `ComposableSingletons$CommentsEmptyContentKt` {
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(438077282, false, @Composable {
            CommentsEmptyContent(Modifier)
        }) as @Composable () -> Unit
}
