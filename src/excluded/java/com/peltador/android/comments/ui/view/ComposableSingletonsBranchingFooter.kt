/*
 * Caches four untracked composable lambdas: two footer samples and two divider contents that the
 * footers pass in as their divider slot. expandAllFooterContent pairs an ExpandAll action with
 * branchingFooterDividerLambda. collapseAllFooterContent pairs a CollapseAll action with
 * verticalDividerLambda. Both footers use the same Long value, the label "199" and a no-op expand
 * handler kept in a remembered slot. The divider fields are read only when the content runs, after
 * object initialization has assigned every field, so their declaration order does not matter.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.runtime.internal.composableLambdaInstance
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.Composer

object `ComposableSingletons$BranchingFooterKt` {
    private val branchingFooterDividerLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-98089207, false, ::branchingFooterDividerContent)

    private val expandAllFooterLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(938479355, false, ::expandAllFooterContent)

    private val verticalDividerLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-788372331, false, ::verticalDividerContent)

    private val collapseAllFooterLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(62230883, false, ::collapseAllFooterContent)

    @JvmStatic
    fun expandAllFooterContent(composer: Composer, changed: Int) {
        // The body runs when the low two bits of changed differ from 2 or the composer cannot
        // skip. Otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    938479355, changed, -1,
                    "com.peltador.android.comments.ui.view.ComposableSingletons\$BranchingFooterKt.lambda\$938479355.<anonymous> (BranchingFooter.kt:87)"
                )
            }
            // ExpandAll takes the Long value 131341L, which the collapse sample also uses, plus an
            // Int passed as 1.
            val expandAll = CommentsIntent.ExpandAction.ExpandAll(131341L, 1)
            // Passes the cached lambda itself rather than invoking it, so the divider is composed
            // only where BranchingFooterView_cd68TDI calls it.
            val divider = branchingFooterDividerLambda
            // Composer.Empty marks an unfilled slot. The no-op handler is stored once, so every
            // later pass hands the footer the same lambda instance.
            var expandHandler = composer.rememberedValue()
            if (expandHandler === Composer.Empty) {
                expandHandler = { _: CommentsIntent.ExpandAction -> }
                composer.updateRememberedValue(expandHandler)
            }
            @Suppress("UNCHECKED_CAST")
            BranchingFooterKt.BranchingFooterView_cd68TDI(
                true, "199", expandAll, divider, null, 0L,
                expandHandler as (CommentsIntent.ExpandAction) -> Unit, composer, 1575990, 48
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmStatic
    fun verticalDividerContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -788372331, changed, -1,
                    "com.peltador.android.comments.ui.view.ComposableSingletons\$BranchingFooterKt.lambda\$-788372331.<anonymous> (BranchingFooter.kt:114)"
                )
            }
            // Both divider contents make the same VerticalDivider_w0dp6WY call, so the two footer
            // samples render identical dividers even though they pass different lambdas.
            VerticalDividerKt.VerticalDivider_w0dp6WY(true, 2, null, 0.0F, false, 0L, composer, 54, 60)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmStatic
    fun branchingFooterDividerContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -98089207, changed, -1,
                    "com.peltador.android.comments.ui.view.ComposableSingletons\$BranchingFooterKt.lambda\$-98089207.<anonymous> (BranchingFooter.kt:95)"
                )
            }
            VerticalDividerKt.VerticalDivider_w0dp6WY(true, 2, null, 0.0F, false, 0L, composer, 54, 60)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmStatic
    fun collapseAllFooterContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    62230883, changed, -1,
                    "com.peltador.android.comments.ui.view.ComposableSingletons\$BranchingFooterKt.lambda\$62230883.<anonymous> (BranchingFooter.kt:107)"
                )
            }
            // Uses the same Long value as the expand sample. Only the action type and the divider
            // lambda differ between the two footers.
            val collapseAll = CommentsIntent.ExpandAction.CollapseAll(131341L)
            val divider = verticalDividerLambda
            var expandHandler = composer.rememberedValue()
            if (expandHandler === Composer.Empty) {
                expandHandler = { _: CommentsIntent.ExpandAction -> }
                composer.updateRememberedValue(expandHandler)
            }
            @Suppress("UNCHECKED_CAST")
            BranchingFooterKt.BranchingFooterView_cd68TDI(
                true, "199", collapseAll, divider, null, 0L,
                expandHandler as (CommentsIntent.ExpandAction) -> Unit, composer, 1575990, 48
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
    fun `getLambda$_788372331$comments_ui`(): (Composer, Int) -> Unit = verticalDividerLambda

    fun `getLambda$_98089207$comments_ui`(): (Composer, Int) -> Unit = branchingFooterDividerLambda

    fun `getLambda$62230883$comments_ui`(): (Composer, Int) -> Unit = collapseAllFooterLambda

    fun `getLambda$938479355$comments_ui`(): (Composer, Int) -> Unit = expandAllFooterLambda
}
