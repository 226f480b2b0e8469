/*
 * Builds the small home-screen widget by getting the widget view model through a Hilt entry point
 * and loading initial content for this widget instance. It then composes SmallWidgetContent with
 * the latest state that the view model holds for this widget's id.
 */
package com.peltador.android.widget.ui.small

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.provideContent
import com.peltador.android.widget.di.WidgetGlanceEntryPoint
import com.peltador.android.widget.domain.model.WidgetContentRequest
import com.peltador.android.widget.ui.utils.WidgetDisabledByFlagPlaceholder
import com.peltador.android.widget.ui.utils.WidgetGlanceResponsiveSizes
import com.peltador.android.widget.ui.utils.loadWidgetContent
import dagger.hilt.android.EntryPointAccessors

class SmallWidget : GlanceAppWidget() {

    /**
     * Glance picks the best-fitting size from the small responsive set and composes the content
     * once for each size it uses.
     */
    override val sizeMode: SizeMode = SizeMode.Responsive(
        WidgetGlanceResponsiveSizes.small,
    )

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        val appContext = context.applicationContext
        val featureResolver = EntryPointAccessors.fromApplication(
            appContext,
            WidgetGlanceEntryPoint::class.java,
        )
        // When the feature availability check is not enabled, the flag placeholder is handed to
        // provideContent.
        if (!featureResolver.widgetFeatureAvailability().isEnabled()) {
            provideContent { WidgetDisabledByFlagPlaceholder() }
        }
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            WidgetGlanceEntryPoint::class.java,
        )
        val viewModel = entryPoint.widgetViewModel()
        // The load result carries this instance's appWidgetId, a fallback uiState and the intent
        // factory that the row composables use.
        val load = loadWidgetContent(this, context, id, WidgetContentRequest.Small)
        provideContent {
            val observed by viewModel.state.collectAsState()
            // The view model state is a map keyed by widget id, so the loaded uiState is shown
            // until the view model has an entry for this widget.
            val uiState = observed[load.appWidgetId] ?: load.uiState
            SmallWidgetContent(uiState, context, load.intentFactory, load.appWidgetId)
        }
    }
}
