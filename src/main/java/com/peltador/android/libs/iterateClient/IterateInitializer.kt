/*
 * Prepares the survey prompt reporter right away, then gets an analytics tracking id in a
 * coroutine and passes it to the reporter; failures are reported to the logger.
 */
package com.peltador.android.libs.iterateClient

import android.app.Application
import com.peltador.android.logging.NYTLogger
import com.peltador.android.utils.AnalyticsTrackingIdRetriever
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.IterateSurveyPromptReporter

class IterateInitializer(
    private val application: Application,
    private val iterateSurveyPromptReporter: IterateSurveyPromptReporter,
    private val applicationScope: CoroutineScope
) {
    fun initTrackingIdAndIterate() {
        // Runs before the launch, so prepare always precedes setTrackingId.
        iterateSurveyPromptReporter.prepare()

        // Returns before the id is set.
        applicationScope.launch {
            try {
                iterateSurveyPromptReporter.setTrackingId(AnalyticsTrackingIdRetriever.getTrackingId(application))
            } catch (e: Exception) {
                // Wraps the cause so the failure does not escape the coroutine.
                NYTLogger.r(Exception("Error while getting identifier.", e))
            }
        }
    }
}
