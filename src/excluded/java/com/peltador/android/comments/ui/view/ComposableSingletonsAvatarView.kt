/*
 * Caches six avatar samples as untracked composable lambdas, each created once from a fixed key
 * and returned by a matching getLambda accessor. Every content function follows the same path: it
 * skips when the composer allows, opens a trace section keyed like its lambda, calls
 * AvatarView_egy_3UM with constant arguments, and closes the trace. The samples differ only in the
 * first flag, the name string, the fourth flag, an optional CommentColorUi, the spacing value and
 * the final Int passed to AvatarView_egy_3UM.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.runtime.internal.composableLambdaInstance
import com.peltador.android.comments.mvi.model.CommentColorUi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.SpacingTokens
import androidx.compose.runtime.Composer

object `ComposableSingletons$AvatarViewKt` {
    private val fullNameLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(1750669933, false, ::fullNameContent)

    private val shortNameLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(1643679206, false, ::shortNameContent)

    private val emptyNameLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-357546096, false, ::emptyNameContent)

    private val lowercaseNameLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-1996834260, false, ::lowercaseNameContent)

    private val otherUserLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(1779849314, false, ::otherUserContent)

    private val customColorLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-314683778, false, ::customColorContent)

    @JvmStatic
    fun shortNameContent(composer: Composer, changed: Int) {
        // The body runs when the low two bits of changed are anything but 2, or when the composer
        // cannot skip. Otherwise skipToGroupEnd keeps the previous output, and no trace section is
        // opened.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1643679206, changed, -1,
                    "com.peltador.android.comments.ui.view.ComposableSingletons\$AvatarViewKt.lambda\$1643679206.<anonymous> (AvatarView.kt:240)"
                )
            }
            // Uses a name whose first character is a digit. Apart from the name, this call is
            // identical to the lowercase and empty-name samples.
            AvatarViewKt.AvatarView_egy_3UM(true, "9Riley", null, false, null, null, null, 0.0F, composer, 3510, 240)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmStatic
    fun fullNameContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1750669933, changed, -1,
                    "com.peltador.android.comments.ui.view.ComposableSingletons\$AvatarViewKt.lambda\$1750669933.<anonymous> (AvatarView.kt:226)"
                )
            }
            // This is the only sample that passes a spacing value from SpacingTokens instead of
            // 0.0F. It also sets the fourth flag to true, and its last Int is 112 rather than 240.
            AvatarViewKt.AvatarView_egy_3UM(
                true, "Riley Parker", null, true, null, null, null, SpacingTokens.DEFAULT.gapDp(), composer, 3510,
                112
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmStatic
    fun lowercaseNameContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1996834260, changed, -1,
                    "com.peltador.android.comments.ui.view.ComposableSingletons\$AvatarViewKt.lambda\$-1996834260.<anonymous> (AvatarView.kt:266)"
                )
            }
            // Uses an all-lowercase name. All other arguments match the digit-first and empty-name
            // samples.
            AvatarViewKt.AvatarView_egy_3UM(true, "casey", null, false, null, null, null, 0.0F, composer, 3510, 240)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmStatic
    fun otherUserContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1779849314, changed, -1,
                    "com.peltador.android.comments.ui.view.ComposableSingletons\$AvatarViewKt.lambda\$1779849314.<anonymous> (AvatarView.kt:279)"
                )
            }
            // This is the only sample with false as the first argument. As in the full-name
            // sample, its fourth flag is true.
            AvatarViewKt.AvatarView_egy_3UM(false, "Jane Smith", null, true, null, null, null, 0.0F, composer, 3510, 240)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmStatic
    fun emptyNameContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -357546096, changed, -1,
                    "com.peltador.android.comments.ui.view.ComposableSingletons\$AvatarViewKt.lambda\$-357546096.<anonymous> (AvatarView.kt:253)"
                )
            }
            // Passes a zero-length name, so AvatarView_egy_3UM must cope with an empty string
            // wherever it reads the name.
            AvatarViewKt.AvatarView_egy_3UM(true, "", null, false, null, null, null, 0.0F, composer, 3510, 240)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmStatic
    fun customColorContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -314683778, changed, -1,
                    "com.peltador.android.comments.ui.view.ComposableSingletons\$AvatarViewKt.lambda\$-314683778.<anonymous> (AvatarView.kt:292)"
                )
            }
            // Supplies a CommentColorUi built from two Int values in the sixth position, where
            // every other sample passes null. The last Int here is 208.
            AvatarViewKt.AvatarView_egy_3UM(
                true, "Riley", null, false, null, CommentColorUi(-1, -16777216), null,
                0.0F, composer, 3510, 208
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Each accessor returns the cached instance. The number in its name is the lambda's key, with
     * a leading minus sign written as an underscore.
     */
    fun `getLambda$_1996834260$comments_ui`(): (Composer, Int) -> Unit = lowercaseNameLambda

    fun `getLambda$_314683778$comments_ui`(): (Composer, Int) -> Unit = customColorLambda

    fun `getLambda$_357546096$comments_ui`(): (Composer, Int) -> Unit = emptyNameLambda

    fun `getLambda$1643679206$comments_ui`(): (Composer, Int) -> Unit = shortNameLambda

    fun `getLambda$1750669933$comments_ui`(): (Composer, Int) -> Unit = fullNameLambda

    fun `getLambda$1779849314$comments_ui`(): (Composer, Int) -> Unit = otherUserLambda
}
