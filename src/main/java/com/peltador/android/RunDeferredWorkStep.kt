/*
 * A suspending wrapper that only calls the application's runDeferredWork.
 */
package com.peltador.android

internal suspend fun NYTApplication.runDeferredWorkStep() {
    runDeferredWork()
}
