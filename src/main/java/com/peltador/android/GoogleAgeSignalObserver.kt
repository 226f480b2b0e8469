/*
 * Lifecycle observer that queries the Play age signals API once per instance, on the first resume
 * where the Statsig flag googleAgeApiEnabled is set. The call runs in a private scope on the given
 * dispatcher (IO by default) with a supervisor job, and a three-second timeout bounds it. The
 * returned result is discarded, and outcomes are only logged.
 */
package com.peltador.android

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.agesignals.AgeSignalsManagerFactory
import com.google.android.play.agesignals.AgeSignalsRequest
import com.peltador.statsig.StatsigNewsParameterStore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import unnamed.logDebug
import unnamed.logInfoWithArgs

class GoogleAgeSignalObserver(
    private val application: Application,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : DefaultLifecycleObserver {

    private var ageSignalChecked: Boolean = false
    private val job = SupervisorJob()
    private val scope = CoroutineScope(dispatcher + job)

    override fun onResume(owner: LifecycleOwner) {
        // The flag is set before launching, so a failed or timed-out check is not retried on later
        // resumes.
        if (!ageSignalChecked && StatsigNewsParameterStore.googleAgeApiEnabled) {
            ageSignalChecked = true
            scope.launch {
                try {
                    withTimeout(AGE_SIGNAL_CHECK_TIMEOUT_MS) {
                        val task = AgeSignalsManagerFactory.create(application.applicationContext)
                            .checkAgeSignals(AgeSignalsRequest.builder().build())
                        task.await()
                    }
                    logDebug("Age Signal Checked Success")
                } catch (e: TimeoutCancellationException) {
                    logInfoWithArgs(e, "Age Signal Check Timed Out")
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    logInfoWithArgs(e, "Age Signal API Failed")
                }
            }
        }
    }

    companion object {
        private const val AGE_SIGNAL_CHECK_TIMEOUT_MS = 3000L
    }
}
