/*
 * Holds two composable lambdas that are built once, when the nested object is first used. The
 * first draws the sections_title text and the second an icon with the string "search". Each one
 * picks a branch from the bits of its changed argument and a composer query. On the drawing
 * branch, the content sits between a trace start and a trace end, but only while a trace is in
 * progress. Both lambdas pass the same number to ar0.c and traceEventStart.
 */
package com.peltador.android.sectionsui.ui

import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import unnamed.ar0
import unnamed.bd2
import unnamed.dd2
import unnamed.gr7
import unnamed.lr0
import unnamed.ob0
import unnamed.q27
import unnamed.tr2
import unnamed.wp5
import unnamed.xf6

/**
 * Composable lambdas of SectionsFragment that capture nothing and are therefore kept as singletons.
 */
object ComposableSingletons {
    /**
     * Composable lambdas of SectionsFragment that capture nothing and are therefore kept as singletons.
     */
    object SectionsFragmentKt {
        /**
         * Sections title shown in the main top app bar.
         */
        val `lambda-1`: dd2<ob0, lr0, Int, gr7> = ar0.c(
            1687657366,
            false
        ) { contentPadding: ob0, composer: lr0, changed: Int ->
            if ((changed and 0x51).toLong() == 16L && composer.i()) {
                // Reached only when changed masked with 0x51 equals 16 and composer.i() returns
                // true. For example, changed = 0x1E gives 0x1E and 0x51 = 0x10, so the composer
                // decides. With changed = 0x11 the mask gives 0x11, and the text is always drawn.
                composer.H()
            } else {
                // The trace label records this lambda's name and a source location alongside its
                // key and changed value.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1687657366,
                        changed,
                        -1,
                        "com.peltador.android.sectionsui.ui.ComposableSingletons\$SectionsFragmentKt.lambda-1.<anonymous> (SectionsFragment.kt:65)"
                    )
                }
                TextKt.c(
                    q27.a(
                        wp5.sections_title,
                        composer,
                        0
                    ), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, null, null,
                    composer, 0, 0, 65534
                )
                // The end is guarded by the same check as the start, so a trace section is closed
                // only where one was opened.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        } as dd2<ob0, lr0, Int, gr7>
        /**
         * Search icon.
         */
        val `lambda-2`: bd2<lr0, Int, gr7> = ar0.c(
            1863685214,
            false
        ) { composer: lr0, changed: Int ->
            if ((changed and 0xb).toLong() != 2L || !composer.i()) {
                // The icon is drawn unless changed masked with 0xb equals 2 and composer.i() is
                // true. With changed = 3 the mask gives 3, so this branch always runs. With
                // changed = 2 it gives 2, and the composer decides.
                if (isTraceInProgress()) {
                    traceEventStart(
                        1863685214,
                        changed,
                        -1,
                        "com.peltador.android.sectionsui.ui.ComposableSingletons\$SectionsFragmentKt.lambda-2.<anonymous> (SectionsFragment.kt:67)"
                    )
                }
                IconKt.a(
                    xf6.a(tr2.INSTANCE.a()),
                    "search",
                    null,
                    0L,
                    composer,
                    48,
                    12
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // Taken only when the masked value is 2 and composer.i() returns true; no icon is
                // emitted on this path.
                composer.H()
            }
        } as bd2<lr0, Int, gr7>
    }
}
