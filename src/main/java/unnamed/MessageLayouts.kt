/*
 * Draws the containers of a message: an inline tooltip in a rounded Surface, the content of a
 * bottom sheet, and the modal sheet that holds it. InlineMessage and OverlayMessage both lay out
 * their texts through MessageTexts. Each puts IconCloseTooltip in the top-end corner of a Box,
 * over the texts, and OverlayMessage adds MessageButton below them. Colours and type come from
 * AppTheme, imported as DesignTheme.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.peltador.android.libs.messagingarchitecture.composable.IconCloseTooltip
import unnamed.AppTheme as DesignTheme

/** An inline tooltip: the optional [title] over [body], with a close button that calls [onDismiss]. */
@Composable
fun InlineMessage(body: AnnotatedString, title: String?, onDismiss: () -> Unit) {
    Surface(shape = RoundedCornerShape(4.dp), color = DesignTheme.colorScheme.tooltipBackground) {
        Box {
            // The end padding of 40dp, wider than the 16dp start, leaves room at the top end,
            // where the close icon is drawn over the Box.
            MessageTexts(title, null, body, Modifier.padding(start = 16.dp, end = 40.dp, top = 12.dp, bottom = 12.dp))
            // It is placed after the texts, so it is drawn above them in the Box and takes the
            // taps in its corner.
            IconCloseTooltip(16.dp, 8.dp, DesignTheme.colorScheme.tooltipContent, onDismiss, Modifier.align(Alignment.TopEnd))
        }
    }
}

/** The content of a bottom-sheet message: the texts, a [cta] button, and a close button. */
@Composable
fun OverlayMessage(
    title: String,
    headline: AnnotatedString,
    body: AnnotatedString,
    cta: String?,
    onAction: () -> Unit,
    onClose: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Column {
            // A headline is always passed here, so an overlay shows title, headline and body
            // unless the title or headline is empty.
            MessageTexts(title, headline, body, Modifier.padding(horizontal = 32.dp).padding(top = 24.dp))
            MessageButton(cta, onAction)
        }
        IconCloseTooltip(24.dp, 8.dp, DesignTheme.colorScheme.iconTint, onClose, Modifier.align(Alignment.TopEnd))
    }
}

/** A modal bottom sheet for a message; a swipe down or a tap outside calls [onDismissRequest]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessageBottomSheet(
    onDismissRequest: () -> Unit,
    sheetState: SheetState,
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        containerColor = DesignTheme.colorScheme.surface,
        content = content,
    )
}

/** The title, then the headline and the body; empty texts are left out. */
@Composable
private fun MessageTexts(title: String?, headline: AnnotatedString?, body: AnnotatedString, modifier: Modifier) {
    Column(modifier = modifier) {
        // isNullOrEmpty drops both a null and an empty title, but a title of only spaces still
        // gets a row and its 4dp gap.
        if (!title.isNullOrEmpty()) {
            Text(text = title, style = DesignTheme.typography.subheadingSemiBold, modifier = Modifier.padding(bottom = 4.dp))
        }
        if (headline != null && headline.isNotEmpty()) {
            Text(text = headline, style = DesignTheme.typography.bodyRegular, modifier = Modifier.padding(bottom = 4.dp))
        }
        // The body is drawn even when it is empty. Only the title and the headline can be left
        // out.
        Text(text = body, style = DesignTheme.typography.bodyRegular)
    }
}

/** The call-to-action button, or nothing when the message has no [cta]. */
@Composable
private fun MessageButton(cta: String?, onAction: () -> Unit) {
    // With no cta, an empty Box whose 32dp bottom padding matches the button's bottom margin takes
    // its place, so the sheet ends with the same gap with or without a button.
    if (cta.isNullOrEmpty()) {
        Box(modifier = Modifier.padding(bottom = 32.dp))
        return
    }
    // The padding comes before defaultMinSize and fillMaxWidth, so the 48dp minimum height and the
    // full width apply inside the margins.
    OutlinedButton(
        onClick = onAction,
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .padding(top = 16.dp, bottom = 32.dp)
            .defaultMinSize(minHeight = 48.dp)
            .fillMaxWidth(),
        border = BorderStroke(1.dp, DesignTheme.colors.primary),
    ) {
        Text(text = cta, style = DesignTheme.typography.cta)
    }
}
