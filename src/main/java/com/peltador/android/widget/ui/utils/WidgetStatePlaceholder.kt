/*
 * Draws the two non-content states of a Glance widget: a centered loading spinner on a filled
 * background, and an error block with a title, an optional detail and a tappable retry link. The
 * error title comes from a connectivity check made while composing, so an offline device sees a
 * no-network message instead of the generic error. Theme colors are resolved against the widget's
 * context and wrapped by glanceColorProvider into providers that always return that one color.
 */
package com.peltador.android.widget.ui.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.CircularProgressIndicator
import androidx.glance.appwidget.lazy.LazyColumn
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.text.Text

import com.peltador.android.widget.R

import androidx.glance.action.Action
import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider
import androidx.compose.ui.unit.Dp
import androidx.glance.text.FontWeight
import androidx.glance.LocalContext
import com.peltador.android.R.string as SharedStrings
import androidx.glance.text.TextAlign
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import unnamed.TextStyles
import unnamed.ThemeColors
import unnamed.TplColors
import unnamed.WidgetSpacing
import androidx.glance.action.clickable
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size

private val WidgetLoaderSize = Dp(48f)

@Composable
fun WidgetLoadingPlaceholder(
    width: Dp = WidgetSpacing.placeholderPadding,
    height: Dp = WidgetSpacing.placeholderPadding,
) {
    val ctx = LocalContext.current

    val accentStyle = ThemeColors.contentPrimary.forGlanceWidget(ctx)

    Column(
        modifier =
            GlanceModifier
                .fillMaxSize()
                .background(TplColors.swatch14.forGlanceWidget(ctx))
                .padding(horizontal = width, vertical = height),
    ) {
        Box(
            modifier = GlanceModifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(
                modifier = GlanceModifier.size(WidgetLoaderSize),
                color = glanceColorProvider(accentStyle),
            )
        }
    }
}

@Composable
fun WidgetErrorBody(errorMessage: String?, action: Action) {
    val context = LocalContext.current
    // The application context serves string lookup and the connectivity check, while the
    // composition context is still used to resolve colors.
    val ctx = context.applicationContext
    val errorTitle =
        if (ctx.isDeviceOnline()) {
            ctx.getString(SharedStrings.generic_error_message)
        } else {
            ctx.getString(R.string.widget_no_network_message)
        }

    val titleColor = ThemeColors.contentPrimary.forGlanceWidget(context)
    val detailColor = ThemeColors.contentSecondary.forGlanceWidget(context)
    // Body text for the title and detail, button text for the retry link.
    val titleFontSize = TextStyles.body.fontSize
    val detailFontSize = TextStyles.body.fontSize
    val linkFontSize = TextStyles.button.fontSize

    val errorTitleStyle =
        TextStyle(
            color = glanceColorProvider(titleColor),
            fontSize = titleFontSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    val errorDetailStyle =
        TextStyle(
            color = glanceColorProvider(detailColor),
            fontSize = detailFontSize,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
        )
    val errorAction = ctx.getString(SharedStrings.retry)
    // The retry link reuses the title color and adds an underline, and it is the only element that
    // carries the click action.
    val linkStyle =
        TextStyle(
            color = glanceColorProvider(titleColor),
            fontSize = linkFontSize,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            textDecoration = TextDecoration.Underline,
        )

    // Long messages are cut to 157 characters plus an ellipsis.
    val errorDetail =
        errorMessage
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?.let { detail -> if (detail.length > 160) detail.take(157) + "…" else detail }

    Box(
        modifier = GlanceModifier.fillMaxWidth().fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Inside the full-size centering Box, the lazy list holds one item, so the block sits
        // centered and can still scroll when it is taller than the widget.
        LazyColumn(
            modifier = GlanceModifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Horizontal.CenterHorizontally,
        ) {
            item {
                Column(
                    modifier =
                        GlanceModifier
                            .fillMaxWidth()
                            .padding(vertical = WidgetSpacing.verticalPadding),
                    horizontalAlignment = Alignment.Horizontal.CenterHorizontally,
                ) {
                    Text(
                        text = errorTitle,
                        style = errorTitleStyle,
                    )
                    // Besides the character cut, maxLines caps the detail at three rendered lines.
                    errorDetail?.let { detail ->
                        Text(
                            text = detail,
                            style = errorDetailStyle,
                            maxLines = 3,
                        )
                    }
                    Text(
                        text = errorAction,
                        modifier = GlanceModifier.clickable(action),
                        style = linkStyle,
                    )
                }
            }
        }
    }
}

/**
 * The context passed to getColor is ignored, so the color stays the one resolved at composition,
 * whatever theme is applied later.
 */
fun glanceColorProvider(fixed: Color): ColorProvider =
    object : ColorProvider {
        override fun getColor(context: Context): Color = fixed
    }

/** True when the active network has internet access and has been validated. */
private fun Context.isDeviceOnline(): Boolean {
    val manager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: Network? = manager.activeNetwork
    val networkCapabilities: NetworkCapabilities? =
        if (activeNetwork != null) {
            manager.getNetworkCapabilities(activeNetwork)
        } else {
            null
        }
    // No active network or no capabilities counts as offline, which selects the no-network
    // message.
    return networkCapabilities != null &&
        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
}
