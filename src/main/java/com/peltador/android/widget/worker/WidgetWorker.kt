/*
 * Refreshes widget content in the background with WorkManager. doWork exits early with success
 * when the feature is disabled or no widget is pinned. Otherwise it loads headlines, plus game and
 * podcast shortcuts when a large widget is pinned, concurrently on the IO dispatcher, then
 * re-renders all three widget sizes. Failures judged transient are retried until runAttemptCount
 * reaches a cap, and other failures end the work. The companion schedules three uniquely named
 * jobs, each requiring a connected network: a periodic refresh, an initial load and a
 * headline-timeout retry. It can cancel all of them and clear the stores' disk caches once no
 * widgets remain.
 */
package com.peltador.android.widget.worker

import com.apollographql.apollo.exception.ApolloHttpException
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.features.home.data.NyTimesApolloHttpException
import java.io.IOException
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.glance.appwidget.updateAll
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.widget.WidgetSurfaceController
import com.peltador.android.widget.di.WidgetGlanceEntryPoint
import com.peltador.android.widget.receiver.LargeWidgetReceiver
import com.peltador.android.widget.ui.large.LargeWidget
import com.peltador.android.widget.ui.medium.MediumWidget
import com.peltador.android.widget.ui.small.SmallWidget
import com.peltador.android.widget.ui.utils.hasAnyPinnedWidgetInstances
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import dagger.hilt.android.EntryPointAccessors
import unnamed.Logger
import unnamed.NullLogger

/**
 * HTTP status for rate limiting, grouped with 408 and 5xx as retryable.
 */
private const val HTTP_STATUS_TOO_MANY_REQUESTS = 429

/**
 * True if this fetch state is final for the refresh worker: success or one of the terminal error states.
 */
internal fun FetchState<*>.isTerminalForWorker(): Boolean =
    when (this) {
        is FetchState.Success<*> -> true
        is FetchState.FetchingError<*> -> true
        is FetchState.Error -> true
        else -> false
    }

/**
 * For example, 503, 408 and 429 are transient, while 404 and 401 are not.
 */
private fun isTransientHttpStatus(code: Int): Boolean =
    code in 500..599 || code == 408 || code == HTTP_STATUS_TOO_MANY_REQUESTS

/**
 * Classifies refresh failures: I/O errors and HTTP 408, 429 and 5xx responses are transient; anything else is not.
 */
internal fun isTransientWidgetRefreshFailure(e: Throwable): Boolean =
    when (e) {
        is IOException -> true
        is ApolloHttpException -> isTransientHttpStatus(e.statusCode)
        is NyTimesApolloHttpException -> isTransientHttpStatus(e.code)
        else -> false
    }

/**
 * Background job that refreshes widget data and then redraws every pinned widget instance.
 */
class WidgetWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {
    /**
     * Checks only the large receiver, since only that widget shows shortcuts.
     */
    internal fun hasLargeWidget(context: Context): Boolean =
        AppWidgetManager
            .getInstance(context)
            .getAppWidgetIds(ComponentName(context, LargeWidgetReceiver::class.java))
            .isNotEmpty()

    /**
     * Both loads run inside one coroutineScope, so this returns only when both finish. A thrown
     * error in either cancels the other and propagates to the caller. The emitted states are
     * discarded, so the call serves only to wait for each store to reach a terminal state or for
     * its flow to end.
     */
    private suspend fun loadHeadlinesAndOptionalShortcuts(
        entryPoint: WidgetGlanceEntryPoint,
        context: Context,
    ) {
        coroutineScope {
            val headlinesDeferred =
                async {
                    // FETCH_ALWAYS fetches headlines on every run. firstOrNull stops collecting at
                    // the first Success, FetchingError or Error, so an error state ends the wait
                    // without throwing.
                    entryPoint
                        .widgetHeadlinesStore()
                        .load(
                            ParallelDownloadStrategy.FETCH_ALWAYS,
                            null,
                            NullLogger(),
                            true,
                        ).firstOrNull { it.isTerminalForWorker() }
                }
            // Shortcuts are only shown by the large widget.
            val shortcutsDeferred =
                async {
                    // Decided at run time. With no large widget, this branch does nothing and the
                    // deferred completes immediately.
                    if (hasLargeWidget(context)) {
                        coroutineScope {
                            val gamesDeferred =
                                async {
                                    // Shortcuts use FETCH_IF_STALE, so fresh cached data may skip
                                    // the network.
                                    entryPoint
                                        .widgetGameShortcutsStore()
                                        .load(
                                            ParallelDownloadStrategy.FETCH_IF_STALE,
                                            null,
                                            NullLogger(),
                                        ).firstOrNull { it.isTerminalForWorker() }
                                }
                            val podcastsDeferred =
                                async {
                                    entryPoint
                                        .widgetPodcastShortcutsStore()
                                        .load(
                                            ParallelDownloadStrategy.FETCH_IF_STALE,
                                            null,
                                            NullLogger(),
                                        ).firstOrNull { it.isTerminalForWorker() }
                                }
                            // Waits for both shortcut loads before the shortcut branch completes.
                            gamesDeferred.await()
                            podcastsDeferred.await()
                        }
                    }
                }
            // Headlines are awaited first, but both already run concurrently, so order affects
            // only which failure surfaces first.
            headlinesDeferred.await()
            shortcutsDeferred.await()
        }
    }

    private suspend fun refreshWidgetsAndUpdateSurfaces(
        entryPoint: WidgetGlanceEntryPoint,
        context: Context,
    ): Result {
        return try {
            // Loading and the updateAll calls all run on the IO dispatcher from the entry point.
            withContext(entryPoint.ioDispatcher) {
                loadHeadlinesAndOptionalShortcuts(entryPoint, context)

                // Redraws run only after the loads above have finished. Each updateAll refreshes
                // every instance of that widget class.
                SmallWidget().updateAll(context)
                MediumWidget().updateAll(context)
                LargeWidget().updateAll(context)
            }
            Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.logVerboseMessage("WidgetWorker: Widget refresh failed", e)
            // runAttemptCount starts at 0, so with a cap of 3, runs 0, 1 and 2 may retry and run 3
            // fails: at most four runs per failure streak.
            if (isTransientWidgetRefreshFailure(e) && runAttemptCount < MAX_REFRESH_RETRIES) {
                Result.retry()
            } else {
                Result.failure()
            }
        }
    }

    /**
     * Entry point for WorkManager. The order matters: the feature check first, then the
     * pinned-instance check, then the refresh.
     */
    override suspend fun doWork(): Result {
        val entryPoint =
            EntryPointAccessors.fromApplication(
                applicationContext,
                WidgetGlanceEntryPoint::class.java,
            )
        // Skip network work when the widget feature is disabled, and keep the
        // disabled state applied.
        if (!entryPoint.widgetFeatureAvailability().isEnabled()) {
            // Reapplies the disabled state and reports success, so WorkManager neither retries nor
            // fails the job.
            WidgetSurfaceController.applyFeatureState(
                applicationContext,
                false,
            )
            return Result.success()
        }

        // Avoid work when there are no real pinned instances.
        if (!applicationContext.hasAnyPinnedWidgetInstances()) {
            // Nothing is pinned, so success is returned without fetching.
            return Result.success()
        }
        return refreshWidgetsAndUpdateSurfaces(entryPoint, applicationContext)
    }

    companion object {
        /**
         * Unique work names keep each job kind to one enqueued instance, and cancelAllWidgetWork
         * cancels by these names.
         */
        private const val PERIODIC_WORK_NAME = "widget_periodic_content_refresh"
        private const val INITIAL_LOAD_WORK_NAME = "widget_initial_load"
        private const val HEADLINE_TIMEOUT_RETRY_WORK_NAME = "widget_headlines_timeout_retry"
        /**
         * Cap checked against runAttemptCount in refreshWidgetsAndUpdateSurfaces.
         */
        private const val MAX_REFRESH_RETRIES = 3

        /**
         * Shared by all three request types, so none runs offline.
         */
        private val networkConnectedConstraints =
            Constraints
                .Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        /**
         * Ensures the periodic worker is active.
         * Policy: KEEP avoids replacing an existing schedule when nothing changes.
         */
        fun enqueue(context: Context) {
            // Repeats every 30 minutes, with the first run delayed 5 minutes after enqueueing.
            val request =
                PeriodicWorkRequestBuilder<WidgetWorker>(
                    30,
                    TimeUnit.MINUTES,
                ).setInitialDelay(5, TimeUnit.MINUTES)
                    .setConstraints(networkConnectedConstraints)
                    .build()

            // KEEP leaves an existing schedule and its timing untouched, so repeated calls do not
            // push back the next run.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                PERIODIC_WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                request,
            )
        }

        fun enqueueInitialLoad(context: Context) {
            // Expedited when quota allows, otherwise run as ordinary work rather than dropped.
            val initialRequest =
                OneTimeWorkRequestBuilder<WidgetWorker>()
                    .setConstraints(networkConnectedConstraints)
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .build()

            // KEEP means a pending or running initial load absorbs duplicate requests.
            WorkManager
                .getInstance(context)
                .enqueueUniqueWork(
                    INITIAL_LOAD_WORK_NAME,
                    ExistingWorkPolicy.KEEP,
                    initialRequest,
                )
        }

        @JvmStatic
        fun enqueueAfterHeadlineTimeout(context: Context) {
            val retryRequest =
                OneTimeWorkRequestBuilder<WidgetWorker>()
                    .setConstraints(networkConnectedConstraints)
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .build()

            // REPLACE cancels any pending timeout retry and enqueues this new one in its place.
            WorkManager
                .getInstance(context.applicationContext)
                .enqueueUniqueWork(
                    HEADLINE_TIMEOUT_RETRY_WORK_NAME,
                    ExistingWorkPolicy.REPLACE,
                    retryRequest,
                )
        }

        @JvmStatic
        fun cancelInitialLoadWork(context: Context) {
            // Cancels only the initial load. The periodic and retry jobs are left alone.
            WorkManager
                .getInstance(context.applicationContext)
                .cancelUniqueWork(INITIAL_LOAD_WORK_NAME)
        }

        fun cancelIfNoWidgets(context: Context) {
            val appContext = context.applicationContext
            if (!appContext.hasAnyPinnedWidgetInstances()) {
                // Runs only when no instance of any size is pinned, and also clears the caches.
                cancelAllWidgetWork(appContext, clearCaches = true)
            }
        }

        @JvmStatic
        fun ensurePeriodicWorkIfWidgetsExist(context: Context) {
            val appContext = context.applicationContext
            val entryPoint =
                EntryPointAccessors.fromApplication(
                    appContext,
                    WidgetGlanceEntryPoint::class.java,
                )

            // Schedules only when both the feature is enabled and a widget is pinned. Because
            // enqueue uses KEEP, calling this often is harmless.
            if (entryPoint.widgetFeatureAvailability().isEnabled() &&
                appContext.hasAnyPinnedWidgetInstances()
            ) {
                enqueue(appContext)
            }
        }

        /**
         * Cancels all widget-related background work. Optionally clears disk caches.
         *
         * @param context Context whose application context is used
         * @param clearCaches Whether to also clear the widget disk caches
         */
        @JvmStatic
        fun cancelAllWidgetWork(
            context: Context,
            clearCaches: Boolean = false,
        ) {
            val appContext = context.applicationContext
            val workManager = WorkManager.getInstance(appContext)
            // Cancels each of the three named jobs, whether or not it was enqueued.
            workManager.cancelUniqueWork(PERIODIC_WORK_NAME)
            workManager.cancelUniqueWork(INITIAL_LOAD_WORK_NAME)
            workManager.cancelUniqueWork(HEADLINE_TIMEOUT_RETRY_WORK_NAME)

            if (clearCaches) {
                val entryPoint =
                    EntryPointAccessors.fromApplication(
                        appContext,
                        WidgetGlanceEntryPoint::class.java,
                    )
                // Clears the headline, podcast shortcut and game shortcut store caches, so stale
                // content is not shown if a widget is pinned again.
                entryPoint.widgetHeadlinesStore().clearDiskCache()
                entryPoint.widgetPodcastShortcutsStore().clearDiskCache()
                entryPoint.widgetGameShortcutsStore().clearDiskCache()
            }
        }
    }
}
