/*
 * Handles the small home-screen widget's lifecycle broadcasts, rendering it with Glance and tying
 * it to Hilt-provided services and background work. Each callback gets its dependencies through a
 * Hilt entry point on the application context. Feature availability controls enabling and updates:
 * when it is off, the widget surface is switched off and no work is enqueued. Work that must
 * suspend runs in the application scope.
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
import com.peltador.android.widget.ui.small.SmallWidget
import com.peltador.android.widget.worker.WidgetWorker
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.launch

class SmallWidgetReceiver : GlanceAppWidgetReceiver() {

    override val glanceAppWidget: GlanceAppWidget = SmallWidget()

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        val appContext = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(appContext, WidgetGlanceEntryPoint::class.java)
        // The update runs in the application scope instead of inside the callback, and runCatching
        // discards any failure from the Glance id lookup or the update.
        entryPoint.applicationScope().launch {
            runCatching {
                glanceAppWidget.update(
                    appContext,
                    GlanceAppWidgetManager(appContext).getGlanceIdBy(appWidgetId),
                )
            }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        val appContext = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(appContext, WidgetGlanceEntryPoint::class.java)
        val scope = entryPoint.applicationScope()
        // This cleanup is asynchronous, so it may finish after super.onDeleted and
        // cancelIfNoWidgets below have run.
        scope.launch {
            val configStore = entryPoint.widgetConfigStore()
            val viewModel = entryPoint.widgetViewModel()
            // For each deleted id, both its stored preferences and its view-model state are
            // removed.
            appWidgetIds.forEach { widgetId ->
                configStore.removePreferencesForWidget(widgetId)
                viewModel.clearWidget(widgetId)
            }
            WidgetWorker.cancelInitialLoadWork(appContext)
        }
        super.onDeleted(context, appWidgetIds)
        // This runs after super.onDeleted, so it sees the widget set after the deletion.
        WidgetWorker.cancelIfNoWidgets(appContext)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        val appContext = context.applicationContext
        val enabled = EntryPointAccessors.fromApplication(appContext, WidgetGlanceEntryPoint::class.java)
            .widgetFeatureAvailability().isEnabled()
        // When the feature is off, the surface is turned off and neither periodic nor initial-load
        // work is enqueued.
        if (!enabled) {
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
        val entryPoint = EntryPointAccessors.fromApplication(appContext, WidgetGlanceEntryPoint::class.java)

        val enabled = entryPoint.widgetFeatureAvailability().isEnabled()

        if (enabled) {
            super.onUpdate(context, appWidgetManager, appWidgetIds)
            // An empty id array skips the periodic-work check.
            if (appWidgetIds.isNotEmpty()) {
                WidgetWorker.ensurePeriodicWorkIfWidgetsExist(context)
            }
        } else {
            // Rendering by super.onUpdate is skipped entirely here.
            WidgetSurfaceController.applyFeatureState(appContext, false)
        }
    }
}
