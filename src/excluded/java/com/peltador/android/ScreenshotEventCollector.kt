/*
 * Handles each screenshot event by asking the activity's share manager to share a screenshot. It
 * supplies a lambda that saves the window image using the activity's top offset and returns its
 * URI.
 */
package com.peltador.android

import kotlinx.coroutines.flow.FlowCollector

class ScreenshotEventCollector(
    private val activity: SingleArticleActivity
) : FlowCollector<ScreenshotTracker.Event> {
    override suspend fun emit(value: ScreenshotTracker.Event) {
        onScreenshotEvent(value)
    }

    private suspend fun onScreenshotEvent(event: ScreenshotTracker.Event) {
        SingleArticleActivity.screenshotShareManager(activity).shareScreenshot {
            // If the decor view is no longer attached to a window, the lambda returns null instead
            // of saving an image.
            if (activity.window.decorView.isAttachedToWindow) {
                activity.screenshotImageSaver().saveScreenshotAndGetUri(
                    activity.window,
                    SingleArticleActivity.screenshotTopOffset(activity)
                )
            } else {
                null
            }
        }
    }
}
