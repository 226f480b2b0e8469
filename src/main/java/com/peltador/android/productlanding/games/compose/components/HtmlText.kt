/*
 * Shows an HTML string as styled text by hosting a platform TextView inside Compose, converting
 * the markup with HtmlCompat and making its links tappable. Line spacing, size, font and link
 * color are fixed when the view is created, while the text and its color follow later
 * recompositions.
 */
package com.peltador.android.productlanding.games.compose.components

import com.peltador.android.R
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import unnamed.FontResources

@Composable
fun HtmlText(
    modifier: Modifier,
    htmlString: String,
    textSizeFloat: Float,
    @ColorRes textColor: Int,
) {
    // All setup runs in factory, which AndroidView calls once when it creates the TextView; the
    // update block reapplies the text and text color on recomposition.
    AndroidView(
        factory = { ctx ->
            return@AndroidView TextView(ctx).apply {
                val formattedString = htmlString
                text = HtmlCompat.fromHtml(
                    formattedString, HtmlCompat.FROM_HTML_MODE_COMPACT
                )
                // No extra spacing is added, and each line's height is multiplied by 1.5.
                setLineSpacing(0.0f, 1.5f)
                // TextView's textSize setter takes scaled pixels (sp).
                textSize = textSizeFloat
                // Without this movement method, links in the converted HTML would render but not
                // respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                setLinkTextColor(ContextCompat.getColor(ctx, R.color.content_tertiary))
                typeface = ResourcesCompat.getFont(ctx, FontResources.font_franklin_medium)
                setTextColor(ContextCompat.getColor(ctx, textColor))
            }
        },
        update = { view ->
            view.text = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_COMPACT)
            view.setTextColor(ContextCompat.getColor(view.context, textColor))
        },
        modifier = modifier,
    )
}
