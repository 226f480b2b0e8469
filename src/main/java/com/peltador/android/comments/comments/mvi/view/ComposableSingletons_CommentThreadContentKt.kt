/*
 * Provides one composable lambda, created once with the object and then reused, that shows a
 * circular progress indicator inside a full-width column.
 */
package com.peltador.android.comments.comments.mvi.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

object `ComposableSingletons$CommentThreadContentKt` {
    // Loading indicator shown as a list item
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(-1891695308, false, @Composable { _: LazyItemScope ->
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Center) {
                // The Column centers its children only vertically. Horizontal alignment stays at
                // the default Start, so the indicator sits at the start edge of the row.
                CircularProgressIndicator()
            }
        }) as @Composable LazyItemScope.() -> Unit
}
