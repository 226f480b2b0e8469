package com.peltador.android.widget.ui.medium

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.peltador.android.widget.di.WidgetGlanceEntryPoint
import com.peltador.android.widget.domain.model.WidgetContentRequest
import com.peltador.android.widget.ui.WidgetViewModel
import com.peltador.android.widget.ui.utils.WidgetDisabledByFlagPlaceholder
import com.peltador.android.widget.ui.utils.WidgetGlanceResponsiveSizes
import com.peltador.android.widget.ui.utils.loadWidgetContent
import unnamed.EntryPointLookup

class MediumWidget : GlanceAppWidget() {

    override val sizeMode: SizeMode =
        SizeMode.Responsive(WidgetGlanceResponsiveSizes.medium)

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
        val entryPoint = EntryPointLookup.getForApplication(
            appContext,
            WidgetGlanceEntryPoint::class.java,
        )
        val viewModel: WidgetViewModel = entryPoint.widgetViewModel()
        val result = loadWidgetContent(
            widget = this,
            context = context,
            id = id,
            request = WidgetContentRequest.Medium,
        )
        provideContent {
            val state by viewModel.state.collectAsState()
            MediumWidgetContent(
                uiState = state[result.appWidgetId] ?: result.uiState,
                context = context,
                intentFactory = result.intentFactory,
                appWidgetId = result.appWidgetId,
            )
        }
    }
}
