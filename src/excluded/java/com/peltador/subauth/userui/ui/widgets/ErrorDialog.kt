/*
 * Shows an error message in a 300 dp Material alert dialog. The dialog's button row always has a
 * dismiss action, and it also has an email support action when the caller passes a support
 * callback. ErrorDialog uses ErrorText for the body and the two button composables for the row,
 * and all three take their colors from SubAuthOpticsTheme. Each button passes its tap straight to
 * the caller's lambda, so the caller decides whether to close the dialog or start an email.
 */
package com.peltador.subauth.userui.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peltador.subauth.userui.R
import com.peltador.subauth.userui.ui.theme.asComposeColor
import unnamed.SubAuthOpticsTheme
import unnamed.bodyTextStyle
import unnamed.buttonTextStyle

/**
 * onDismissRequest goes both to the dialog itself and to the dismiss button, so the caller gets
 * the same callback for back press, outside taps and the button.
 */
@Composable
fun ErrorDialog(
    errorText: String,
    onDismissRequest: () -> Unit,
    onEmailSupportRequested: (() -> Unit)? = null,
) = AlertDialog(
    modifier = Modifier.width(300.dp),
    onDismissRequest = onDismissRequest,
    text = { ErrorText(errorText) },
    buttons = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 8.dp,
                    top = 0.dp,
                    end = 8.dp,
                    bottom = 10.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // If onEmailSupportRequested is null, the support button is left out of the row
            // entirely.
            onEmailSupportRequested?.let {
                EmailSupportButton(
                    onEmailSupportRequested = it
                )
            }
            // Under SpaceBetween, the spacer and dismiss button are always the last two children,
            // so the dismiss button stays at the row's end even without the support button. When
            // the support button is shown, the spacer keeps at least 8 dp between the two buttons.
            Spacer(Modifier.width(8.dp))
            DismissButton(
                onDismissRequest = onDismissRequest,
            )
        }
    },
)

@Composable
fun ErrorText(
    errorText: String,
) = Text(
    text = errorText,
    color = SubAuthOpticsTheme.colors.primaryForeground.asComposeColor(),
    style = bodyTextStyle,
)

@Composable
fun DismissButton(
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
) {
    // The visible label and the spoken accessibility text come from two separate string resources.
    val dismissButtonAccessibility = stringResource(R.string.subauth_error_dialog_dismiss_accessibility)
    val dismissLabel = stringResource(R.string.subauth_error_dialog_dismiss_label)
    // The click handler sits on the Box, which wraps the Text's 32 by 16 dp padding, so the whole
    // padded area responds to taps.
    Box(
        modifier = modifier.clickable { onDismissRequest() },
        contentAlignment = Alignment.Center,
    ) {
        // clearAndSetSemantics replaces the Text's own semantics, so accessibility services
        // announce the description rather than the label.
        Text(
            text = dismissLabel,
            modifier = Modifier
                .padding(horizontal = 32.dp, vertical = 16.dp)
                .clearAndSetSemantics {
                    contentDescription = dismissButtonAccessibility
                },
            color = SubAuthOpticsTheme.colors.active.asComposeColor(),
            textAlign = TextAlign.Center,
            style = buttonTextStyle,
        )
    }
}

/**
 * Same layout, padding and semantics handling as DismissButton, but it uses the email support
 * strings and callback.
 */
@Composable
fun EmailSupportButton(
    modifier: Modifier = Modifier,
    onEmailSupportRequested: () -> Unit,
) {
    // This value holds the email support accessibility string, which is announced in place of the
    // visible label.
    val dismissButtonAccessibility = stringResource(R.string.subauth_error_dialog_email_support_accessibility)
    val emailSupportLabel = stringResource(R.string.subauth_error_dialog_email_support_label)
    Box(
        modifier = modifier.clickable { onEmailSupportRequested() },
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = emailSupportLabel,
            modifier = Modifier
                .padding(horizontal = 32.dp, vertical = 16.dp)
                .clearAndSetSemantics {
                    contentDescription = dismissButtonAccessibility
                },
            color = SubAuthOpticsTheme.colors.active.asComposeColor(),
            textAlign = TextAlign.Center,
            style = buttonTextStyle,
        )
    }
}
