/*
 * Holds one shared composable lambda for each fixed action-bar sample. Each lambda is built once
 * when the object initializes and is handed out by a getLambda accessor, so every caller reuses
 * the same instance across recompositions. Each content function skips its body when the composer
 * allows it, wraps its work in trace events keyed by the same number given to
 * composableLambdaInstance, and calls into ActionBarKt with hard-coded arguments. Two samples
 * render ActionBar with no-op handlers kept in remembered slots. One sample renders a tinted icon,
 * and one renders LoadRepliesHeader.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.peltador.android.comments.mvi.comments.viewmodel.CommentsIntent
import com.peltador.android.comments.mvi.model.DisplayConfigUiModel
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import unnamed.ActionIcons
import unnamed.BoxLayouts
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.CompositionSupport
import unnamed.Dp2
import unnamed.IconPainters
import androidx.compose.material3.Icon
import unnamed.ImmutableCollectionsKt
import unnamed.NodeUpdater
import unnamed.SpacingTokens
import androidx.compose.runtime.Composer
import unnamed.xo

object `ComposableSingletons$ActionBarKt` {
    /**
     * The same key is passed to traceEventStart in labelButtonContent and appears in the accessor
     * name, with its minus sign written as an underscore. The false flag creates the instance
     * untracked, so it is built once and not updated by recomposition.
     */
    private val labelButtonLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-1356817943, false, ::labelButtonContent)

    private val loadRepliesHeaderLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-699798355, false, ::loadRepliesHeaderContent)

    private val actionBarLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(971026507, false, ::actionBarContent)

    private val actionBarWithoutExpandLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(1623426514, false, ::actionBarWithoutExpandContent)

    @JvmStatic
    fun loadRepliesHeaderContent(composer: Composer, changed: Int) {
        // Runs the body unless the low two bits of changed equal 2 and the composer is allowed to
        // skip. For example, changed = 2 gives 2 and 3 = 2, so the first argument is false and a
        // skip is possible, while changed = 1 gives 1, which differs from 2, so true is passed.
        // When the body is skipped, skipToGroupEnd keeps the output from the previous composition.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                // Start and end are each guarded by isTraceInProgress, so a trace section is
                // opened only when it will also be closed. The key matches the one given to
                // composableLambdaInstance for this lambda.
                traceEventStart(
                    -699798355, changed, -1,
                    "com.peltador.android.comments.ui.view.ComposableSingletons\$ActionBarKt.lambda\$-699798355.<anonymous> (ActionBar.kt:304)"
                )
            }
            // Every argument is a constant, so this header renders the same on every pass and
            // depends on nothing outside the call.
            ActionBarKt.LoadRepliesHeader(2, null, composer, 6, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmStatic
    fun actionBarContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    971026507, changed, -1,
                    "com.peltador.android.comments.ui.view.ComposableSingletons\$ActionBarKt.lambda\$971026507.<anonymous> (ActionBar.kt:351)"
                )
            }
            // Box layout node of 200dp wrapping the action bar
            val boxModifier = SizeKt.w(Modifier, Dp2.of(200.0F))
            // The measure policy, local map, key hash and materialized modifier are all read
            // before the node starts, because NodeUpdater writes them onto the node right after it
            // is created or reused.
            val measurePolicy = BoxLayouts.measurePolicy(xo.a_4.o(), false)
            val keyHash = CompositionSupport.keyHash(composer, 0).hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = ComposedModifierKt.e(composer, boxModifier)
            val uiNode = ComposeUiNode.Companion
            val factory = uiNode.b()
            // A null applier means the composer cannot build UI nodes, so failInvalidApplier is
            // called before any node is started.
            if (composer.applier == null) {
                CompositionSupport.failInvalidApplier()
            }
            // startReusableNode must be balanced by the endNode after ActionBar. On the first
            // composition inserting is true and a new node is built from factory; on later passes
            // the existing node is reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.wrap(composer)
            // Each set call pairs one value read above with a ComposeUiNode member. init runs
            // after the key hash is set, and the modifier is applied last.
            NodeUpdater.set(updater, measurePolicy, uiNode.d())
            NodeUpdater.set(updater, localMap, uiNode.f())
            NodeUpdater.set(updater, keyHash, uiNode.c())
            NodeUpdater.init(updater, uiNode.a())
            NodeUpdater.set(updater, materializedModifier, uiNode.e())
            val boxScope = BoxScopeInstance
            val items = ImmutableCollectionsKt.emptyItems()
            val displayConfig = DisplayConfigUiModel()
            val collapseAll = CommentsIntent.ExpandAction.CollapseAll(1L)
            // rememberedValue returns Composer.Empty only when the slot is still unfilled. The
            // no-op handler is stored at that point, so later passes get the same lambda instance
            // and ActionBarParameters receives an unchanged callback.
            var expandHandler = composer.rememberedValue()
            val defaults = Composer.Companion
            if (expandHandler === defaults.Empty) {
                expandHandler = { _: CommentsIntent.ExpandAction -> }
                composer.updateRememberedValue(expandHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onExpandAction = expandHandler as (CommentsIntent.ExpandAction) -> Unit
            // Positional arguments follow ActionBarParameters' declared order. Compared with
            // actionBarWithoutExpandContent, this sample passes 1000 instead of 10 in the seventh
            // position and CollapseAll(1L) instead of a null expandAction.
            val parameters = ActionBarParameters(
                true, true, items, true, false, false, 1000,
                replyCount = 1000,
                displayConfig = displayConfig,
                onExpandAction = onExpandAction,
                expandAction = collapseAll
            )
            // This second remembered slot is read after the first, and slots are matched by
            // position. The two rememberedValue calls must keep this order, or each would receive
            // the other's lambda and the unchecked casts would no longer hold.
            var actionHandler = composer.rememberedValue()
            if (actionHandler === defaults.Empty) {
                actionHandler = { _: ActionBarAction -> }
                composer.updateRememberedValue(actionHandler)
            }
            @Suppress("UNCHECKED_CAST")
            ActionBarKt.ActionBar(
                true, parameters, actionHandler as (ActionBarAction) -> Unit, null, null, composer, 390, 24
            )
            // Closes the node opened by startReusableNode. ActionBar's output is emitted between
            // the two calls, so it becomes that node's content.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmStatic
    fun labelButtonContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1356817943, changed, -1,
                    "com.peltador.android.comments.ui.view.ComposableSingletons\$ActionBarKt.lambda\$-1356817943.<anonymous> (ActionBar.kt:79)"
                )
            }
            // The icon size comes from the shared spacing tokens, so changing
            // SpacingTokens.DEFAULT resizes this icon too.
            val iconModifier = SizeKt.r(Modifier, SpacingTokens.DEFAULT.iconDp())
            // Draws the default action icon with a null content description. Its tint is the label
            // button style's active content color, read from LocalCommentsTheme, so the color
            // follows whichever theme is provided in scope.
            Icon(
                IconPainters.from(ActionIcons.Defaults.ICON), null, iconModifier,
                composer.consume(LocalCommentsTheme).labelButtonStyle.activeContentColor, composer, 48, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmStatic
    fun actionBarWithoutExpandContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1623426514, changed, -1,
                    "com.peltador.android.comments.ui.view.ComposableSingletons\$ActionBarKt.lambda\$1623426514.<anonymous> (ActionBar.kt:377)"
                )
            }
            // Builds the same parameters as actionBarContent except for 10 in the seventh position
            // and a null expandAction. ActionBar is rendered directly, with no surrounding layout
            // node.
            val displayConfig = DisplayConfigUiModel()
            val items = ImmutableCollectionsKt.emptyItems()
            var expandHandler = composer.rememberedValue()
            val defaults = Composer.Companion
            if (expandHandler === defaults.Empty) {
                expandHandler = { _: CommentsIntent.ExpandAction -> }
                composer.updateRememberedValue(expandHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val onExpandAction = expandHandler as (CommentsIntent.ExpandAction) -> Unit
            val parameters = ActionBarParameters(
                true, true, items, true, false, false, 10,
                replyCount = 1000,
                displayConfig = displayConfig,
                onExpandAction = onExpandAction,
                expandAction = null
            )
            var actionHandler = composer.rememberedValue()
            if (actionHandler === defaults.Empty) {
                actionHandler = { _: ActionBarAction -> }
                composer.updateRememberedValue(actionHandler)
            }
            @Suppress("UNCHECKED_CAST")
            ActionBarKt.ActionBar(
                false, parameters, actionHandler as (ActionBarAction) -> Unit, null, null, composer, 390, 24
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
    fun `getLambda$_1356817943$comments_ui`(): (Composer, Int) -> Unit = labelButtonLambda

    fun `getLambda$_699798355$comments_ui`(): (Composer, Int) -> Unit = loadRepliesHeaderLambda

    fun `getLambda$1623426514$comments_ui`(): (Composer, Int) -> Unit = actionBarWithoutExpandLambda

    fun `getLambda$971026507$comments_ui`(): (Composer, Int) -> Unit = actionBarLambda
}
