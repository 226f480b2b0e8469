/*
 * Reacts to a widget's retry tap by repainting that widget twice: once after the view model enters
 * its loading state, and again after a load or refresh request for the same widget id. The size
 * string carried by the tap picks both the Glance widget class to update and the content request
 * to send. The companion builds those size-tagged actions. Each repaint is preceded by
 * markDisplayOnlyPass on the same id.
 */
package com.peltador.android.widget.actions

import android.content.Context

import androidx.glance.GlanceId
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.action.actionRunCallback

import com.peltador.android.widget.di.WidgetGlanceEntryPoint
import com.peltador.android.widget.domain.model.WidgetContentRequest
import com.peltador.android.widget.ui.large.LargeWidget
import com.peltador.android.widget.ui.medium.MediumWidget
import com.peltador.android.widget.ui.small.SmallWidget

import dagger.hilt.android.EntryPointAccessors
import unnamed.Logger

/**
 * Retries loading a widget: paints the loading state, waits for the view model's refresh, then
 * repaints the widget of the size given by [SizeKey] with the resulting snapshot.
 */
class WidgetRetryAction : ActionCallback {

    override suspend fun onAction(
        context: Context,
        glanceId: GlanceId,
        parameters: ActionParameters,
    ) {
        val appContext = context.applicationContext
        // The callback has no constructor dependencies, so the view model comes from the
        // application-level Hilt entry point.
        val entryPoint = EntryPointAccessors.fromApplication(appContext, WidgetGlanceEntryPoint::class.java)
        val viewModel = entryPoint.widgetViewModel()
        val manager = GlanceAppWidgetManager(appContext)
        // This platform widget id keys every view model call below, and the large request also
        // carries it.
        val widgetId = manager.getAppWidgetId(glanceId)
        val size = parameters[SizeKey]
        // A missing or unrecognised size falls to the small widget just as SIZE_SMALL does; for
        // example, a null size gives SmallWidget with WidgetContentRequest.Small.
        val (widget, request) = when (size) {
            SIZE_MEDIUM -> MediumWidget() to WidgetContentRequest.Medium
            SIZE_LARGE -> LargeWidget() to WidgetContentRequest.Large(widgetId)
            else -> SmallWidget() to WidgetContentRequest.Small
        }
        Logger.logWarn(LOG_TAG, "onAction start widgetId=$widgetId size=$size")
        // Pass 1: paint the loading state.
        viewModel.showLoading(widgetId)
        viewModel.markDisplayOnlyPass(widgetId)
        widget.update(appContext, glanceId)
        Logger.logWarn(LOG_TAG, "pass1 painted Loading widgetId=$widgetId")

        // Pass 2: wait for the refresh, then repaint with the resulting state.
        viewModel.loadOrRefresh(widgetId, request)
        // Re-snapshot to see what state landed.
        val state = viewModel.snapshot(widgetId)
        // The snapshot taken above is used only in the log line that follows; the repaint itself
        // goes through widget.update.
        viewModel.markDisplayOnlyPass(widgetId)
        widget.update(appContext, glanceId)
        Logger.logWarn(LOG_TAG, "pass2 done widgetId=$widgetId state=${state::class.simpleName}")
    }

    companion object {
        private const val LOG_TAG = "WidgetRetry"

        /**
         * Key under which the factories below store the size and onAction reads it back.
         */
        val SizeKey: ActionParameters.Key<String> = ActionParameters.Key("widget_retry_size")
        const val SIZE_SMALL = "small"
        const val SIZE_MEDIUM = "medium"
        const val SIZE_LARGE = "large"

        fun small(): Action = actionRunCallback<WidgetRetryAction>(
            actionParametersOf(SizeKey to SIZE_SMALL),
        )

        fun medium(): Action = actionRunCallback<WidgetRetryAction>(
            actionParametersOf(SizeKey to SIZE_MEDIUM),
        )

        fun large(): Action = actionRunCallback<WidgetRetryAction>(
            actionParametersOf(SizeKey to SIZE_LARGE),
        )
    }
}
