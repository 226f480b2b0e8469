package com.peltador.android.widget.ui.utils

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.peltador.android.widget.di.WidgetGlanceEntryPoint
import com.peltador.android.widget.domain.model.WidgetContentRequest
import com.peltador.android.widget.receiver.LargeWidgetReceiver
import com.peltador.android.widget.receiver.MediumWidgetReceiver
import com.peltador.android.widget.receiver.SmallWidgetReceiver
import kotlinx.coroutines.withContext
import dagger.hilt.android.EntryPointAccessors
import androidx.compose.ui.graphics.Color
import unnamed.TPLSwatch

/**
 * Resolves this color to its dark or light value for the current night mode.
 */
fun TPLSwatch.forGlanceWidget(context: Context): Color =
    if (context.isNightMode()) dark else light

/**
 * True if at least one of this app's widget receivers has a pinned instance on the launcher
 * host.
 */
fun Context.hasAnyPinnedWidgetInstances(): Boolean {
    // Counts the pinned instances of each of the three receivers separately. Receivers not listed
    // here are not counted.
    val manager = AppWidgetManager.getInstance(this)
    fun count(receiver: Class<*>): Int =
        manager.getAppWidgetIds(ComponentName(this, receiver)).size
    // `+` binds tighter than `>`, so the three counts are summed before the comparison. With no
    // widgets pinned this returns false.
    return count(SmallWidgetReceiver::class.java) +
        count(MediumWidgetReceiver::class.java) +
        count(LargeWidgetReceiver::class.java) > 0
}

/**
 * Loads or refreshes the content of this widget instance on the IO dispatcher, unless a
 * display-only pass is pending for it, then returns the intent factory and a fresh state snapshot.
 */
suspend fun loadWidgetContent(
    widget: GlanceAppWidget,
    context: Context,
    id: GlanceId,
    request: WidgetContentRequest,
): WidgetGlanceLoadResult {
    val entryPoint = EntryPointAccessors.fromApplication(context.applicationContext, WidgetGlanceEntryPoint::class.java)
    val widgetIntentFactory = entryPoint.widgetIntentFactory()
    val widgetViewModel = entryPoint.widgetViewModel()
    val ioDispatcher = entryPoint.ioDispatcher
    val appWidgetId = id.toAppWidgetId(context)
    // When this returns true, no network load runs and the widget shows its existing snapshot.
    val skipNetwork = widgetViewModel.consumeDisplayOnlyPass(appWidgetId)
    if (!skipNetwork) {
        // Suspends until the load finishes, so the snapshot below already includes the refreshed
        // content.
        withContext(ioDispatcher) {
            widgetViewModel.loadOrRefresh(
                appWidgetId = appWidgetId,
                request = request,
            )
        }
    }

    return WidgetGlanceLoadResult(
        intentFactory = widgetIntentFactory,
        appWidgetId = appWidgetId,
        uiState = widgetViewModel.snapshot(appWidgetId),
    )
}

/**
 * The platform appWidgetId keys the view model's per-widget state.
 */
fun GlanceId.toAppWidgetId(context: Context): Int =
    GlanceAppWidgetManager(context).getAppWidgetId(this)
