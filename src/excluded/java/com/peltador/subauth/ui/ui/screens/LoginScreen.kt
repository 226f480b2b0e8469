/*
 * Renders a login form driven by a SubauthLoginViewModel. LoginScreen collects the model's UI
 * state, loading flag and login state, then hands them to LoginContent with callbacks.
 * LoginContent draws a title with links, email and password fields, a primary submit button and a
 * secondary button. The typed email and password live in LoginContent's own remembered state. Only
 * password edits are pushed back to the model; email edits just clear the error, and login
 * receives the email trimmed.
 */
package com.peltador.subauth.ui.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.f

import com.peltador.android.tpl.button.SecondaryButton
import com.peltador.subauth.ui.login.SubauthLoginViewModel

import kotlinx.coroutines.delay

import unnamed.LoginState
import unnamed.LoginUiState
import unnamed.SubauthEmailField
import unnamed.SubauthPasswordField
import unnamed.SubauthPrimaryButton
import unnamed.SubauthStrings
import unnamed.SubauthText
import unnamed.SubauthTheme

@Composable
fun LoginScreen(
    activity: f,
    model: SubauthLoginViewModel,
) {
    val state by model.uiState.collectAsState()
    // The flag starts as false before the flow emits, so the form is enabled on first composition.
    val isLoading by model.isLoading.collectAsState(false)
    // The login state starts as null, and only a LoginState.Error reaches LoginContent; the safe
    // cast turns every other value into null.
    val errorState = model.loginState.collectAsState(null)

    val loginError by errorState
    LoginContent(
        username = (state as LoginUiState.Loaded).username,
        password = (state as LoginUiState.Loaded).password,
        enabled = !isLoading,
        error = (loginError as? LoginState.Error),
        onEmailChanged = { model.clearError() },
        onPasswordChanged = {
            model.updatePassword(it)
            model.clearError()
        },
        onSubmit = { email, pass ->
            model.login(email.trim(), pass, activity)
        },
        onLinkClicked = { first, second -> model.handleLinkClick(first, second) },
        onSecondaryButtonClick = { model.onSecondaryButtonClicked(it) },
    )
}

@Composable
fun LoginContent(
    username: String? = null,
    password: String? = null,
    enabled: Boolean = true,
    error: LoginState.Error? = null,
    onEmailChanged: (String) -> Unit = {},
    onPasswordChanged: (String) -> Unit = {},
    onSubmit: (String, String) -> Unit = { _, _ -> },
    onLinkClicked: (String, String) -> Unit = { _, _ -> },
    onSecondaryButtonClick: (String) -> Unit = {},
) {
    val focusManager = LocalFocusManager.current

    val focusRequester = remember { FocusRequester() }

    // remember has no keys, so the username is read only on first composition. If it is null then
    // and arrives later, the field stays empty while readOnly switches to true.
    val email = remember {
        mutableStateOf(
            TextFieldValue(username.orEmpty())
        )
    }

    // The password field is seeded the same way, once from the initial value, so later model
    // updates do not overwrite what is typed.
    val passwordState = remember { mutableStateOf(TextFieldValue(password.orEmpty())) }

    // testTagsAsResourceId exposes test tags such as "passwordTextField" as resource ids to UI
    // automation.
    val modifier = Modifier
        .semantics { testTagsAsResourceId = true }
        .verticalScroll(rememberScrollState())

    Column(modifier = modifier) {
        // loginTitle is a pair. Its first value is the displayed text and its second holds the
        // links SubauthText makes clickable, with clicks forwarded as two strings.
        val title = SubauthTheme.strings.loginTitle.first
        val links = SubauthTheme.strings.loginTitle.second
        SubauthText(
            text = title,
            style = SubauthTheme.typography.h1.copy(
                color = Color(SubauthTheme.colors.primaryText),
                textAlign = TextAlign.Center,
            ),
            links = links,
            enabled = enabled,
            onLinkClick = onLinkClicked,
        )
        Spacer(modifier = Modifier.height(24.dp))

        // A prefilled email stays locked; otherwise it follows the form's enabled state
        SubauthEmailField(
            textFieldState = email,
            error = error,
            readOnly = (!enabled || !username.isNullOrEmpty()),
            autoFocus = false,
            onEmailChanged = onEmailChanged,
        )
        Spacer(modifier = Modifier.height(16.dp))

        // The IME action submits the current text of both fields without clearing focus, unlike
        // the primary button.
        SubauthPasswordField(
            modifier = Modifier
                .testTag("passwordTextField")
                .focusRequester(focusRequester),
            textFieldState = passwordState,
            enabled = enabled,
            onPasswordChanged = onPasswordChanged,
            onImeAction = { onSubmit(email.value.text, passwordState.value.text) },
        )
        Spacer(modifier = Modifier.height(16.dp))

        // The button clears focus before submitting, so the field loses focus as login starts.
        SubauthPrimaryButton(
            text = stringResource(SubauthStrings.subauth_login_button_label),
            enabled = enabled,
            onClick = {
                focusManager.clearFocus()
                onSubmit(email.value.text, passwordState.value.text)
            },
        )
        Spacer(modifier = Modifier.height(16.dp))
        // This button has no enabled parameter, so it stays clickable while loading and passes the
        // email text untrimmed.
        SecondaryButton(
            onClick = { onSecondaryButtonClick(email.value.text) },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(SubauthStrings.subauth_login_secondary_button_label))
        }
    }

    // Move focus to the password field shortly after the screen is shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect runs once when LoginContent enters composition, not on each
        // recomposition.
        delay(100L)
        // The requester is attached to the password field's modifier above, so focus lands on that
        // field.
        focusRequester.requestFocus()
    }
}
