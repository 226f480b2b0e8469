/*
 * Wraps shared Compose components from the base UI library so Subauth screens get colors and type
 * styles from SubauthTheme. Each function reads its theme values, passes colors through pack(),
 * and forwards its own arguments to one base component. No state is kept here, and callbacks are
 * handed through unchanged.
 */
package com.peltador.subauth.userui.ui.custom

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import com.peltador.android.composeui.base.BasicAppBar
import com.peltador.android.composeui.button.CtaButton
import com.peltador.android.composeui.notice.BasicSnackbar
import com.peltador.android.composeui.notice.EmailSupportErrorDialog
import com.peltador.android.composeui.text.bodyWithHyperlink
import com.peltador.subauth.userui.ui.theme.pack
import unnamed.AppScaffoldState
import unnamed.LinkedText
import unnamed.SubauthTheme

/**
 * Body text with linked tokens, reporting clicks on them through [onClick].
 */
@Composable
fun SubauthLinkableText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = TextStyle.Default,
    tokenList: List<LinkedText>? = null,
    isEnabled: Boolean,
    onClick: (LinkedText, Int) -> Unit,
) {

    // Read during composition, so the color follows whichever SubauthTheme is current.
    val bodyColor = SubauthTheme.colors.pitch80.pack()

    // A null tokenList is passed as is, and onClick receives the clicked LinkedText along with an
    // Int from bodyWithHyperlink.
    bodyWithHyperlink(
        main = text,
        textStyle = textStyle,
        colorString = bodyColor,
        modifer = modifier,
        tokens = tokenList,
        isEnabled = isEnabled,
        callback = onClick
    )
}

/**
 * App bar with an optional back button.
 */
@Composable
fun SubauthAppBar(
    title: String,
    isBackButtonVisible: Boolean,
    onBack: () -> Unit
) {
    // Despite its name, this textCta1 color is applied only to the back button, not the title
    // text.
    val titleColor = SubauthTheme.colors.textCta1.pack()
    val toolBarBackgroundColor = SubauthTheme.colors.backgroundPrimary.pack()

    BasicAppBar(
        title = title,
        isBackButtonVisible = isBackButtonVisible,
        onBackClick = onBack,
        backgroundColor = toolBarBackgroundColor,
        backButtonColor = titleColor
    )
}

/**
 * Call to Action Button
 */
@Composable
fun SubauthCtaButton(
    label: String,
    accessibilityLabel: String? = null,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    // A null accessibilityLabel falls back to the visible label, so label "Continue" with no
    // override is announced as "Continue"; ctaSecondary serves as both the secondary text color
    // and the disabled button color.
    CtaButton(
        content = label,
        accessibilityLabel = accessibilityLabel ?: label,
        isEnabled = isEnabled,
        onClick = onClick,
        textColor = SubauthTheme.colors.ctaText.pack(),
        secondaryTextColor = SubauthTheme.colors.ctaSecondary.pack(),
        buttonColor = SubauthTheme.colors.ctaBackground.pack(),
        buttonColorDisabled = SubauthTheme.colors.ctaSecondary.pack(),
        loadingIndicatorColor = SubauthTheme.colors.ctaLoaderIcon.pack(),
    )
}

/**
 * Error dialog with an optional email support action.
 */
@Composable
fun SubauthErrorDialog(
    errorText: String,
    onDismissRequest: () -> Unit,
    onEmailSupportRequested: (() -> Unit)? = null
) {
    val color = SubauthTheme.colors.accent.pack()
    val font = SubauthTheme.typography.Body1
    // A null onEmailSupportRequested is forwarded unchanged as onEmailSupport.
    EmailSupportErrorDialog(
        message = errorText,
        onDismiss = onDismissRequest,
        onEmailSupport = onEmailSupportRequested,
        emailButtonBackgroundColor = color,
        emailButtonTextStyle = font
    )
}

/**
 * Snackbar shown for the given scaffold state.
 */
@Composable
fun SubauthSnackBar(
    scaffoldState: AppScaffoldState,
    modifier: Modifier = Modifier
) {
    // Error colors and the CutLineAuxiliary style are applied to every snackbar shown for this
    // scaffold state.
    val background = SubauthTheme.colors.errorBackground.pack()
    val color = SubauthTheme.colors.errorBackgroundText.pack()
    val font = SubauthTheme.typography.CutLineAuxiliary
    BasicSnackbar(
        scaffoldState = scaffoldState,
        modifier = modifier,
        backgroundColor = background,
        textStyle = font,
        textColor = color
    )
}
