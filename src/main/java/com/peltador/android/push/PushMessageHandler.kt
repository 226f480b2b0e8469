/*
 * Handles incoming push messages and sets up push analytics, whose deliveries are forwarded to the
 * event tracker. initHandlePushMessages is the entry point: it first configures analytics, logging
 * any failure so message handling still starts. It then collects the message flow in the given
 * scope and wraps each payload in a context for the consumer. Analytics deliveries come back
 * through the dispatcher into processMessage, which sends them and then stops a performance trace
 * as delivered or failed.
 */
package com.peltador.android.push

import android.app.Application

import com.peltador.android.eventtracker.EventTracker
import com.peltador.android.performancetrackerclientphoenix.event.base.AppEvent
import com.peltador.statsig.StatsigNewsParameterStore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import unnamed.AsyncCommandHandler
import unnamed.CommandRequest
import unnamed.CurrentValueHolder
import unnamed.Logger
import unnamed.PerformanceTraceSink
import unnamed.PushAnalyticsClient
import unnamed.PushAnalyticsConfig
import unnamed.PushEventTracker
import unnamed.PushMessageConsumer
import unnamed.PushMessageContext
import unnamed.PushMessageSource
import unnamed.PushEventAnalytics.toAnalyticsParams

class PushMessageHandler(
    private val messageSource: PushMessageSource,
    private val messageConsumer: PushMessageConsumer,
    private val clientManager: PushClientManager,
    private val pushSettings: PushEventTracker,
    private val application: Application,
    private val agentIdSource: CurrentValueHolder,
    private val analyticsTracker: PerformanceTraceSink,
    private val scope: CoroutineScope,
) {

    private fun initPushAnalytics() {
        PushAnalyticsClient.configure(
            application = application,
            config = PushAnalyticsConfig(
                sourceApp = "newsreader-android-prd",
                agentIdProvider = { agentIdSource.getCurrentValue() ?: "unknown-agent-id" },
                flagProvider = { StatsigNewsParameterStore.pushAnalyticsEnabled.toString() },
                lastSessionIdProvider = { EventTracker.currentSession()?.id },
                dispatcher = AsyncCommandHandler { delivery -> processMessage(delivery) },
            ),
        )
    }

    /**
     * runCatching turns an exception from send into a failed Result, so the dispatcher receives a
     * Result rather than a throw.
     */
    private fun processMessage(delivery: CommandRequest): Result<Unit> = runCatching {
        when (delivery) {
            is CommandRequest.Delivery -> EventTracker.send(toAnalyticsParams(delivery.event))
        }
    }.also { result ->
        // Reporting the outcome is best-effort and never changes the result.
        runCatching {
            // The outcome picks the trace event; for example, if send throws, the trace stops as
            // DispatchFailed.
            val event = if (result.isSuccess) {
                AppEvent.PushAnalytics.Delivered
            } else {
                AppEvent.PushAnalytics.DispatchFailed
            }
            analyticsTracker.stopTrace(event.toEventConvertible())
        }
    }

    /**
     * Each call configures analytics again and launches another collector in scope.
     */
    fun initHandlePushMessages() {
        runCatching { initPushAnalytics() }.onFailure {
            Logger.error(it, "push-analytics configure failed; push delivery unaffected")
        }

        messageSource.messages()
            .onEach {
                messageConsumer.consume(
                    PushMessageContext(
                        clientManager = clientManager,
                        smashPushPayload = it.payload(),
                        application = application,
                        pushEventTracker = pushSettings,
                    ),
                )
            }
            .catch { Logger.error(it, "PushMessageHandler error on message") }
            .launchIn(scope)
    }
}
