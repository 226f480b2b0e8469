/*
 * Collects the activity's screenshot events into a ScreenshotEventCollector until the flow ends or
 * the coroutine is cancelled.
 */
package com.peltador.android

class ScreenshotEventsCoroutine(private val activity: SingleArticleActivity) {
    suspend fun run() {
        activity.screenshotTracker.events().collect(
            ScreenshotEventCollector(activity)
        )
    }
}
