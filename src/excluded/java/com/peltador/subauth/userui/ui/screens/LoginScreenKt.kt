/*
 * Builds a Compose login form with a themed intro text, email and password fields, a login button
 * and a forgot-password link. LoginScreen collects the view model's screen state, loading flag and
 * login result as Compose state and passes them down to LoginContent. LoginContent keeps the field
 * text itself and reports edits, submits and link taps back through lambdas. While loading is
 * true, the fields, button and links are locked. On submit, the view model receives the current
 * field text with only the username trimmed.
 */
package com.peltador.subauth.userui.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity

import com.peltador.subauth.userui.login.SubauthLoginViewModel
import com.peltador.subauth.userui.ui.custom.Button
import com.peltador.subauth.userui.ui.custom.CustomText
import com.peltador.subauth.userui.ui.theme.toColor
import com.peltador.subauth.userui.ui.widgets.ComposeUITextField
import com.peltador.subauth.userui.ui.widgets.PasswordTextField

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

import unnamed.LinkItem
import unnamed.LireScreenState
import unnamed.LoginResult
import unnamed.R
import unnamed.SubauthTheme

/**
 * Stateless toward the view model: it holds the text locally and reads it only when a submit
 * happens, so the email text never leaves this function except through onLoginClick.
 */
@Composable
fun LoginContent(
    startingUserName: String? = null,
    startingPassword: String? = null,
    isButtonsAndLinksEnabled: Boolean = true,
    error: LoginResult.Error? = null,
    onEmailChange: (String) -> Unit = {},
    onPasswordChange: (String) -> Unit = {},
    onLoginClick: (String, String) -> Unit,
    onWebItem: (link: String, title: String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    // The remember has no keys, so the starting values seed the fields only on first composition.
    // Later changes to startingUserName or startingPassword do not replace the text.
    val usernameState = remember {
        mutableStateOf(
            TextFieldValue(
                text = startingUserName ?: ""
            )
        )
    }
    val passwordState = remember {
        mutableStateOf(
            TextFieldValue(
                text = startingPassword ?: ""
            )
        )
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        CustomText(
            text = SubauthTheme.config.loginScreenText.first,
            textLinks = SubauthTheme.config.loginScreenText.second,
            textStyle = SubauthTheme.typography.bodyText.copy(color = toColor(SubauthTheme.colors.textColor)),
            isButtonEnabled = isButtonsAndLinksEnabled,
            onWebItem = onWebItem
        )
        Spacer(modifier = Modifier.height(24.dp))
        // onEmailChange gets each edit, but the value it reports is not stored anywhere. The email
        // used at login is whatever usernameState holds at click time.
        ComposeUITextField(
            state = usernameState,
            error = error,
            // The email field is locked while loading or when a username was passed in
            isReadOnly = !isButtonsAndLinksEnabled || !startingUserName.isNullOrEmpty(),
            singleLine = false,
            onValueChange = onEmailChange
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The keyboard action submits the same way as the button but does not clear focus first.
        // The focusRequester attached here is the one the effect below targets.
        PasswordTextField(
            modifier = Modifier
                .focusRequester(focusRequester),
            state = passwordState,
            isButtonEnabled = isButtonsAndLinksEnabled,
            onValueChange = onPasswordChange,
            onKeyboardAction = {
                onLoginClick(usernameState.value.text, passwordState.value.text)
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Focus is cleared before the click is reported, so no field stays focused while the login
        // runs.
        Button(
            text = stringResource(id = R.string.subauth_login_button_label),
            isEnabled = isButtonsAndLinksEnabled,
            onClick = {
                focusManager.clearFocus()
                onLoginClick(usernameState.value.text, passwordState.value.text)
            }
        )
        Spacer(modifier = Modifier.height(24.dp))
        val forgotPasswordAccessibility =
            stringResource(id = R.string.subauth_login_screen_forgot_password_accessibility)
        val passwordResetText = stringResource(id = R.string.subauth_forgot_password_label)
        val passwordResetLink = stringResource(id = R.string.subauth_forgot_password_label)
        val forgotPasswordLink = stringResource(id = R.string.subauth_forgot_password_link)
        val subauthEnvironmentLink = SubauthTheme.config.redirectUri
        val redirect = subauthEnvironmentLink?.let {
            val encodedRedirect = URLEncoder.encode(it, StandardCharsets.UTF_8.name())
            "?redirect_uri=$encodedRedirect"
        } ?: ""
        val passwordResetUrl = forgotPasswordLink + redirect
        // Supplies one link entry built from the label text, the reset URL and a tag and title
        // resource.
        val linkData = listOf(
            LinkItem(passwordResetText,
                passwordResetUrl,
                stringResource(id = R.string.subauth_forgot_password_tag),
                stringResource(id = R.string.subauth_forgot_password_title)
            )
        )
        // clearAndSetSemantics drops the child semantics, so accessibility services announce only
        // forgotPasswordAccessibility instead of the link text.
        CustomText(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .clearAndSetSemantics {
                    contentDescription = forgotPasswordAccessibility
                },
            text = passwordResetLink,
            textStyle = SubauthTheme.typography.bodyText.copy(color = toColor(SubauthTheme.colors.textColor)),
            textLinks = linkData,
            isButtonEnabled = isButtonsAndLinksEnabled,
            onWebItem = onWebItem
        )
    }

    // Focus the password field once when the screen is first shown
    DisposableEffect(Unit) {
        // Keyed on Unit, the effect runs once when LoginContent enters composition. Effects run
        // after composition, so the password field's focusRequester is already attached.
        focusRequester.requestFocus()

        // Nothing needs releasing, but DisposableEffect requires an onDispose block.
        onDispose {
        }
    }
}

/**
 * Bridges the view model's flows to LoginContent and routes its callbacks back to the view model
 * with the activity.
 */
@Composable
fun LoginScreen(
    activity: FragmentActivity,
    viewModel: SubauthLoginViewModel
) {
    // screenState is cast to LoginScreen without a check, so any other state throws a
    // ClassCastException during composition.
    val screenState = viewModel.screenState.collectAsState()
    val loading = viewModel.isLoading.collectAsState(initial = false)
    // The safe cast below maps any non-error result, including the initial null, to no error on
    // the email field.
    val error = viewModel.loginResult.collectAsState(initial = null)

    LoginContent(
        startingUserName = (screenState.value as LireScreenState.LoginScreen).username,
        startingPassword = (screenState.value as LireScreenState.LoginScreen).password,
        isButtonsAndLinksEnabled = !loading.value,
        error = error.value as? LoginResult.Error,
        onEmailChange = { viewModel.clearError() },
        onPasswordChange = {
            viewModel.updatePassword(it)
            viewModel.clearError()
        },
        onLoginClick = { username, password ->
            viewModel.login(username.trim(), password, activity)
        },
        onWebItem = { link, title ->
            viewModel.onWebItemClicked(link, title)
        }
    )
}
