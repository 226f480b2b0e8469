/*
 * Renders an email-first login step: a header with tappable links, an email field with a continue
 * button, and optional Google and Facebook sign-in buttons under an "OR" divider.
 * EmailFirstContent keeps only the typed email as local state and reports each user action through
 * callbacks. EmailFirstScreen wires those callbacks and inputs to SubauthLoginViewModel. It
 * collects the view model's loading, screen and error flows as Compose state, so each emission
 * recomposes the content. While loading, the field, buttons and header links are all disabled.
 */
@file:JvmName("EmailFirstScreenKt")

package com.peltador.subauth.userui.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity

import com.peltador.subauth.userui.login.SubauthLoginViewModel
import com.peltador.subauth.userui.ui.custom.SubauthLinkableText
import com.peltador.subauth.userui.ui.custom.subauthCtaButton
import com.peltador.subauth.userui.ui.theme.packColor
import com.peltador.subauth.userui.ui.widgets.EmailInputField
import com.peltador.subauth.userui.ui.widgets.FacebookSSOButton
import com.peltador.subauth.userui.ui.widgets.GoogleSSOButton

import unnamed.LireScreenState
import unnamed.LoginError
import unnamed.R
import unnamed.SubauthTheme

/**
 * Every parameter has a null, true or no-op default, so the content can be composed without any
 * view model. isButtonsAndLinksEnabled drives the header links, the email field, the continue
 * button and both SSO buttons together.
 */
@Composable
fun EmailFirstContent(
    startingEmail: String? = null,
    isGoogleSSOVisible: Boolean = true,
    isFacebookSSOVisible: Boolean = true,
    isButtonsAndLinksEnabled: Boolean = true,
    error: LoginError.EmailError? = null,
    onContinue: (String) -> Unit = {},
    onGoogleSsoCLicked: () -> Unit = {},
    onFacebookSsoClicked: () -> Unit = {},
    onEmailChange: (String) -> Unit = {},
    onWebItem: (url: String, title: String) -> Unit = { _, _ -> }
) {
    val focusManager = LocalFocusManager.current
    // Remembered so the same requester survives recomposition and stays attached to the email
    // field below.
    var focusRequestor = remember { FocusRequester() }

    // Vertical scrolling lets the whole stack stay reachable when it is taller than the space it
    // gets.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Subhead
        val subheadLinkAccessibility = stringResource(R.string.subauth_email_first_screen_header_link_accessibility)
        // The header content is a pair: the first part is the displayed text and the second is
        // passed as linkId to mark its links.
        val headerText = SubauthTheme.content.emailFirstHeader.first
        val headerLinks = SubauthTheme.content.emailFirstHeader.second
        val headerTextStyle = SubauthTheme.typography.body1.copy(
            color = packColor(SubauthTheme.subauthColors.onSurface)
        )

        SubauthLinkableText(
            modifier = Modifier
                .testTag("email_first_header")
                .semantics { this.contentDescription = subheadLinkAccessibility },
            content = headerText,
            textStyle = headerTextStyle,
            linkId = headerLinks,
            isUrlClickable = isButtonsAndLinksEnabled,
            onClickLink = onWebItem
        )
        Spacer(modifier = Modifier.size(24.dp))

        // Email
        val email = remember { mutableStateOf(TextFieldValue(startingEmail ?: "")) }
        // The email state is remembered without a key, so startingEmail seeds it only on first
        // composition and later changes to startingEmail do not replace typed text. Each edit is
        // forwarded through onEmailChange. Both the keyboard Done action and the button submit the
        // text currently held in this state.
        EmailInputField(
            modifier = Modifier
                .focusRequester(focusRequestor),
            value = email,
            error = error,
            enabled = isButtonsAndLinksEnabled,
            onChange = { newEmail ->
                onEmailChange(newEmail)
            },
            onDone = { onContinue(email.value.text) }
        )
        Spacer(modifier = Modifier.size(17.dp))
        // The button forces focus off the field before submitting. The keyboard Done path above
        // submits without clearing focus.
        subauthCtaButton(
            label = stringResource(R.string.subauth_email_first_continue_button_label),
            contentDesc = stringResource(R.string.subauth_email_first_screen_continue_button_accessibility),
            enabled = isButtonsAndLinksEnabled,
            onClick = {
                focusManager.clearFocus(true)
                onContinue(email.value.text)
            },
        )

        Spacer(modifier = Modifier.size(24.dp))

        // The divider appears once if at least one provider is visible. With both hidden, this
        // block and its spacer are skipped, so the continue button ends the column.
        if (isGoogleSSOVisible || isFacebookSSOVisible) {
            val orAccessibilityLabel = stringResource(R.string.subauth_email_first_screen_or_accessibility)
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { this.contentDescription = orAccessibilityLabel }) {
                Divider(color = packColor(SubauthTheme.subauthColors.soOrDividerLine))
                // The Box centres this text over the divider line. Its theme-background fill hides
                // the part of the line behind it, so the line appears broken around the word.
                Text(
                    text = "OR",
                    color = packColor(SubauthTheme.subauthColors.soOrDividerText),
                    modifier = Modifier
                        .background(SubauthTheme.colors.background)
                        .padding(4.dp)
                )
            }

            Spacer(modifier = Modifier.size(24.dp))
        }

        if (isGoogleSSOVisible) {
            GoogleSSOButton(isButtonsAndLinksEnabled, onGoogleSsoCLicked)
            Spacer(modifier = Modifier.size(16.dp))
        }

        if (isFacebookSSOVisible) {
            FacebookSSOButton(isButtonsAndLinksEnabled, onFacebookSsoClicked)
            Spacer(modifier = Modifier.size(16.dp))
        }
    }
}

@Composable
fun EmailFirstScreen(
    viewModel: SubauthLoginViewModel,
    activity: FragmentActivity
) {
    // Loading starts as false and the error as null until their flows emit. screenState is
    // collected without an initial value, so it needs a flow that already holds one.
    val isLoading by viewModel.loadingState.collectAsState(false)
    val screenState by viewModel.screenState.collectAsState()
    val error by viewModel.errorState.collectAsState(null)

    EmailFirstContent(
        startingEmail = (screenState as LireScreenState.MainScreen).email,
        isGoogleSSOVisible = viewModel.isSsoEnabled(),
        isFacebookSSOVisible = viewModel.isSsoEnabled(),
        isButtonsAndLinksEnabled = !isLoading,
        error = error as? LoginError.EmailError,
        onContinue = { username -> viewModel.continueWithEmail(username.trim()) },
        onGoogleSsoCLicked = { viewModel.loginWithGoogle(activity) },
        onFacebookSsoClicked = { viewModel.loginWithFacebook(activity) },
        onEmailChange = { newEmail ->
            viewModel.updateEmail(newEmail)
            viewModel.clearError()
        },
        onWebItem = { url: String, title: String ->
            viewModel.openWebItem(url, title)
        }
    )
}
