package com.peltador.android.widget.ui.large

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.peltador.android.widget.actions.WidgetIntentFactory
import com.peltador.android.widget.di.WidgetGlanceEntryPoint
import com.peltador.android.widget.domain.model.WidgetContentRequest
import com.peltador.android.widget.ui.WidgetViewModel
import com.peltador.android.widget.ui.utils.WidgetDisabledByFlagPlaceholder
import com.peltador.android.widget.ui.utils.WidgetGlanceResponsiveSizes
import com.peltador.android.widget.ui.utils.toAppWidgetId
import kotlinx.coroutines.withContext
import unnamed.EntryPointLookup

class LargeWidget : GlanceAppWidget() {

    override val sizeMode: SizeMode =
        SizeMode.Responsive(WidgetGlanceResponsiveSizes.large)

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val appContext = context.applicationContext
        val availability = EntryPointLookup.getForApplication(
            appContext,
            WidgetGlanceEntryPoint::class.java,
        ).widgetFeatureAvailability()
        if (!availability.isEnabled()) {
            provideContent {
                WidgetDisabledByFlagPlaceholder()
            }
        }
        val appWidgetId = id.toAppWidgetId(context)
        val entryPoint = EntryPointLookup.getForApplication(
            appContext,
            WidgetGlanceEntryPoint::class.java,
        )
        val viewModel: WidgetViewModel = entryPoint.widgetViewModel()
        val ioDispatcher = entryPoint.ioDispatcher
        val intentFactory: WidgetIntentFactory = entryPoint.widgetIntentFactory()
        // A display-only pass redraws the state the view model already holds without loading
        if (!viewModel.consumeDisplayOnlyPass(appWidgetId)) {
            withContext(ioDispatcher) {
                viewModel.loadOrRefresh(appWidgetId, WidgetContentRequest.Large(appWidgetId))
            }
        }
        val snapshot = viewModel.snapshot(appWidgetId)
        provideContent {
            val state by viewModel.state.collectAsState()
            LargeWidgetContent(
                uiState = state[appWidgetId] ?: snapshot,
                context = context,
                intentFactory = intentFactory,
                appWidgetId = appWidgetId,
            )
        }
    }
}
