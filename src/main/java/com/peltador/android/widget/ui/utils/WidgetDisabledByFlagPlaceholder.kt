/*
 * Fills the whole widget with a single centered message telling the user that widgets are turned
 * off. The message text comes from the string resource. Text and background colors come from
 * TplColors swatches resolved against the widget Context, and the padding comes from
 * SpacingTokens. The same string is set as the content description, so accessibility services read
 * the exact visible message.
 */
package com.peltador.android.widget.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle

import com.peltador.android.widget.R

import androidx.glance.semantics.contentDescription
import androidx.glance.semantics.semantics

import unnamed.SpacingTokens
import unnamed.TplColors

/**
 * Placeholder screen for all widget variants when widgets are disabled via feature flag.
 */
@Composable
internal fun WidgetDisabledByFlagPlaceholder(modifier: GlanceModifier = GlanceModifier) {
    val context = LocalContext.current
    val message = context.getString(R.string.widget_disabled_message)
    val textColor = TplColors.swatch01.forGlanceWidget(context)

    // The caller's modifier comes first, and full size, background and padding are chained after
    // it.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(TplColors.swatch14.forGlanceWidget(context))
            .padding(SpacingTokens.padding()),
    ) {
        // The message is used both as the text and as its semantic description, so the two cannot
        // drift apart.
        Text(
            text = message,
            modifier = GlanceModifier
                .fillMaxWidth()
                .semantics { contentDescription = message },
            style = TextStyle(
                color = glanceColorProvider(textColor),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            ),
        )
    }
}
