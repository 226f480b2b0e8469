/*
 * Suspends the caller until the receiving job finishes, whether it completes, fails or is
 * cancelled.
 */
package com.peltador.android.features.home.data

import kotlinx.coroutines.Job

internal suspend fun Job.awaitPrefetchJob() {
    join()
}
