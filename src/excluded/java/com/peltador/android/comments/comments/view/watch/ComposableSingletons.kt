/*
 * Holds one composable lambda as a val inside nested objects, so all its users share a single
 * instance. When its guard passes, the body calls s91.a.c with a value read through l7c, between
 * two optional trace calls; otherwise it calls composer.o.
 */
package com.peltador.android.comments.comments.view.watch

import androidx.compose.runtime.d
import androidx.compose.runtime.g
import unnamed.l7c
import unnamed.qg2
import unnamed.s91

object ComposableSingletons {
    object WatchTabCommentsBottomSheetNavigatorKt {

        internal val lambda1015216363: Function2<d, Int, Unit> = qg2.c(
            1015216363,
            false
        ) { composer: d, changed: Int ->
            if (composer.f((changed and 3) != 2, changed and 1)) {
                if (g.R()) {
                    g.a0(
                        1015216363,
                        changed,
                        -1,
                        "com.peltador.android.comments.comments.view.watch.ComposableSingletons${'$'}WatchTabCommentsBottomSheetNavigatorKt.lambda${'$'}1015216363.<anonymous> (WatchTabCommentsBottomSheetNavigator.kt:165)"
                    )
                }
                s91.a.c(
                    null,
                    0.0f,
                    0.0f,
                    null,
                    l7c.Companion.b(composer, 6).t(),
                    composer,
                    196608,
                    15
                )
                if (g.R()) {
                    g.Z()
                }
            } else {
                // With changed = 2, (2 and 3) is 2, so composer.f gets false and 0, and this
                // branch is taken whenever composer.f returns false.
                composer.o()
            }
            Unit
        }
    }
}
