/*
 * Caches a single untracked composable lambda whose content emits a spacer sized with the shared
 * gap token. The accessor returns that one instance, so callers reuse the same object across
 * recompositions.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.SpacerViews
import unnamed.SpacingTokens
import androidx.compose.runtime.Composer

object `ComposableSingletons$BaseExpandableListKt` {
    private val baseExpandableListLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(1099153742, false, ::baseExpandableListContent)

    @JvmStatic
    fun baseExpandableListContent(composer: Composer, changed: Int) {
        // Skips when the composer allows it. Otherwise it emits the spacer between trace calls
        // that share the key given to composableLambdaInstance.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1099153742, changed, -1,
                    "com.peltador.android.comments.ui.view.ComposableSingletons\$BaseExpandableListKt.lambda\$1099153742.<anonymous> (BaseExpandableList.kt:178)"
                )
            }
            // The spacer's modifier is built from the gap token, so changing SpacingTokens.DEFAULT
            // also changes this space.
            SpacerViews.space(SizeKt.i(Modifier, SpacingTokens.DEFAULT.gapDp()), composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    fun `getLambda$1099153742$comments_ui`(): (Composer, Int) -> Unit = baseExpandableListLambda
}
