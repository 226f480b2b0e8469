/*
 * Caches two untracked composable lambdas. One shows CommenterInfo with a fixed name, both flags
 * true, a location and an empty string; the other shows TimesPickView with both object arguments
 * left null. Each content function skips when allowed and wraps its call in paired trace events
 * keyed like its lambda.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.Composer

object `ComposableSingletons$CommenterInfoKt` {
    private val commenterInfoLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(1513547419, false, ::commenterInfoContent)

    private val timesPickViewLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-2119390025, false, ::timesPickViewContent)

    @JvmStatic
    fun commenterInfoContent(composer: Composer, changed: Int) {
        // The body runs when the low two bits of changed differ from 2 or the composer cannot
        // skip. Otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1513547419, changed, -1,
                    "com.peltador.android.comments.ui.view.ComposableSingletons\$CommenterInfoKt.lambda\$1513547419.<anonymous> (CommenterInfo.kt:150)"
                )
            }
            // The fifth argument is an empty string and the two object arguments after it are
            // null, so this sample shows how CommenterInfo renders with both.
            CommenterInfoKt.CommenterInfo("John Snow", true, true, "Chicago, IL", "", null, null, composer, 28086, 96)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    @JvmStatic
    fun timesPickViewContent(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2119390025, changed, -1,
                    "com.peltador.android.comments.ui.view.ComposableSingletons\$CommenterInfoKt.lambda\$-2119390025.<anonymous> (CommenterInfo.kt:164)"
                )
            }
            // Both object arguments are null, so TimesPickView renders with whatever it does when
            // neither is supplied.
            CommenterInfoKt.TimesPickView(null, null, composer, 0, 3)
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
    fun `getLambda$_2119390025$comments_ui`(): (Composer, Int) -> Unit = timesPickViewLambda

    fun `getLambda$1513547419$comments_ui`(): (Composer, Int) -> Unit = commenterInfoLambda
}
