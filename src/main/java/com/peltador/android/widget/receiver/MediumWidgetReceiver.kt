/*
 * Connects the MediumWidget Glance widget to app-widget broadcasts, following the same lifecycle
 * as the large receiver. Dependencies come from WidgetGlanceEntryPoint through the application
 * context on every callback. Feature availability gates enabling and updating: when it is off,
 * WidgetSurfaceController disables the surface and no WidgetWorker scheduling or rendering
 * happens. Removal wipes per-id config and view-model state and cancels worker jobs, and a size
 * change re-renders only that widget.
 */
package com.peltador.android.widget.receiver

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import com.peltador.android.widget.WidgetSurfaceController
import com.peltador.android.widget.di.WidgetGlanceEntryPoint
import com.peltador.android.widget.ui.medium.MediumWidget
import com.peltador.android.widget.worker.WidgetWorker
import kotlinx.coroutines.launch
import dagger.hilt.android.EntryPointAccessors

class MediumWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = MediumWidget()

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        // Base handling first, then a fresh render so the content matches newOptions.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        val appContext = context.applicationContext
        val entryPoint =
            EntryPointAccessors.fromApplication(
                appContext,
                WidgetGlanceEntryPoint::class.java,
            )
        // This is fire-and-forget on the application scope. Any failure, including an appWidgetId
        // with no matching GlanceId, is caught by runCatching and discarded.
        entryPoint.applicationScope().launch {
            runCatching {
                glanceAppWidget.update(
                    appContext,
                    GlanceAppWidgetManager(appContext).getGlanceIdBy(appWidgetId),
                )
            }
        }
    }

    override fun onDeleted(
        context: Context,
        appWidgetIds: IntArray,
    ) {
        val appContext = context.applicationContext
        val entryPoint =
            EntryPointAccessors.fromApplication(
                appContext,
                WidgetGlanceEntryPoint::class.java,
            )
        // The cleanup runs asynchronously, so its order relative to super.onDeleted and
        // cancelIfNoWidgets is not fixed. With ids [2, 9], widget 2 is cleared before widget 9,
        // and initial-load work is cancelled a single time at the end.
        entryPoint.applicationScope().launch {
            val store = entryPoint.widgetConfigStore()
            val vm = entryPoint.widgetViewModel()
            appWidgetIds.forEach { id ->
                store.removePreferencesForWidget(id)
                vm.clearWidget(id)
            }
            WidgetWorker.cancelInitialLoadWork(appContext)
        }
        super.onDeleted(context, appWidgetIds)
        WidgetWorker.cancelIfNoWidgets(appContext)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        val appContext = context.applicationContext
        val entryPoint =
            EntryPointAccessors.fromApplication(
                appContext,
                WidgetGlanceEntryPoint::class.java,
            )
        // A disabled feature turns the surface off and returns before any work is enqueued.
        if (!entryPoint.widgetFeatureAvailability().isEnabled()) {
            WidgetSurfaceController.applyFeatureState(appContext, false)
            return
        }
        WidgetWorker.enqueue(appContext)
        WidgetWorker.enqueueInitialLoad(appContext)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        val appContext = context.applicationContext
        val entryPoint =
            EntryPointAccessors.fromApplication(
                appContext,
                WidgetGlanceEntryPoint::class.java,
            )
        // Gating before super.onUpdate keeps Glance from rendering while the feature is
        // unavailable.
        if (!entryPoint.widgetFeatureAvailability().isEnabled()) {
            WidgetSurfaceController.applyFeatureState(appContext, false)
            return
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Periodic work is checked only when at least one id arrived.
        if (appWidgetIds.isNotEmpty()) {
            WidgetWorker.ensurePeriodicWorkIfWidgetsExist(context)
        }
    }
}
