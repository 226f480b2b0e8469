/*
 * Builds the account-creation form: a header, an email field, a password field, an optional
 * marketing opt-in checkbox, a privacy notice and a submit button. RegistrationContent keeps the
 * typed email, password and checkbox value in its own remembered state, seeds them once from its
 * starting arguments, and reports edits, link taps and submission through callbacks.
 * RegistrationScreen collects the view model's screen, loading and error flows, reads the
 * create-account state, and sends each callback back to the view model. The password field's
 * submit action and the button both pass the current email, password and checkbox value to
 * onCreateAccount.
 */
package com.peltador.subauth.userui.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity

import com.peltador.android.composeui.text.LinkableText
import com.peltador.subauth.userui.login.SubauthLoginViewModel
import com.peltador.subauth.userui.ui.custom.subauthCtaButton
import com.peltador.subauth.userui.ui.theme.packColor
import com.peltador.subauth.userui.ui.widgets.TextFieldCollectEmail
import com.peltador.subauth.userui.ui.widgets.TextFieldCreatePassword

import unnamed.LireErrorState
import unnamed.LireScreenState
import unnamed.R
import unnamed.SubauthTheme

/** Registration screen composable */
@Composable
fun RegistrationContent(
    startingUserName: String? = null,
    startingPassword: String? = null,
    isButtonsAndLinksEnabled: Boolean = true,
    showOfferCheckbox: Boolean = true,
    isOfferCheckboxChecked: Boolean = false,
    error: LireErrorState.FieldError? = null,
    onEmailChange: (newEmail: String) -> Unit = {},
    onPasswordChange: (newPassword: String) -> Unit = {},
    onCheckBoxChange: (check: Boolean) -> Unit = {},
    onCreateAccount: (
        userName: String,
        password: String,
        usOffersChecked: Boolean,
    ) -> Unit,
    onWebItem: (url: String, title: String) -> Unit,
) {
    // Only the button's click uses this, clearing focus before it submits; the password field's
    // own submit action leaves focus where it is.
    val focusManager = LocalFocusManager.current
    // Attached to the password field below; the DisposableEffect at the end moves focus to that
    // field when the screen first appears.
    val focusRequester = remember { FocusRequester() }
    // remember has no keys, so the text is seeded from startingUserName only on first composition;
    // later changes to that argument do not reset what was typed.
    val username = remember {
        mutableStateOf(TextFieldValue(startingUserName.orEmpty()))
    }
    val password = remember {
        mutableStateOf(TextFieldValue(startingPassword.orEmpty()))
    }
    // A local copy seeded once from isOfferCheckboxChecked; later changes to that argument do not
    // reach it, and it is what gets submitted.
    var check by remember { mutableStateOf(isOfferCheckboxChecked) }
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
    ) {
        // The theme supplies the header as a text and link pair; link taps go to onWebItem only
        // while isButtonsAndLinksEnabled is true.
        val (headerText, headerLinks) = SubauthTheme.subauthLinkableText.registrationHeader
        LinkableText(
            text = headerText,
            linkableItems = headerLinks,
            userInteractionEnabled = isButtonsAndLinksEnabled,
            onItemClicked = onWebItem,
            textStyle = SubauthTheme.typography.subtitle2.copy(
                color = packColor(SubauthTheme.colors.primary),
            ),
            textColor = packColor(SubauthTheme.colors.onBackground),
        )
        Spacer(Modifier.height(24.dp))

        // The email field is locked while disabled or when an email was already supplied
        TextFieldCollectEmail(
            emailState = username,
            errorMessage = error,
            isTextFieldEnabled = isButtonsAndLinksEnabled && startingUserName.isNullOrEmpty(),
            autoFocus = false,
            onTextEntered = onEmailChange,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The password field is given the focus requester, so it gets initial focus rather than
        // the email field, which has autoFocus off.
        TextFieldCreatePassword(
            modifier = Modifier.focusRequester(focusRequester),
            passwordState = password,
            errorMessage = error,
            isTextFieldEnabled = isButtonsAndLinksEnabled,
            onTextEntered = onPasswordChange,
            onSubmit = { onCreateAccount(username.value.text, password.value.text, check) },
        )
        Spacer(modifier = Modifier.height(25.dp))
        // When the row is hidden, check keeps its initial value, and that value is still sent on
        // submit.
        if (showOfferCheckbox) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.testTag("marketing_opt_in"),
            ) {
                // Read here because stringResource must run during composition, while the
                // semantics block below is not a composable scope.
                val checkboxAccessibilityLabel = stringResource(R.string.subauth_registration_screen_marketing_opt_in_accessibility)
                // onCheckedChange ignores the value it is handed and flips the local state itself,
                // then reports the new value; for example false becomes true and
                // onCheckBoxChange(true) is called.
                Checkbox(
                    checked = check,
                    onCheckedChange = {
                        check = !check
                        onCheckBoxChange(check)
                    },
                    modifier = Modifier
                        .testTag("marketing_opt_in_checkbox")
                        .semantics {
                            contentDescription = checkboxAccessibilityLabel
                        },
                )
                Spacer(
                    Modifier
                        .width(12.dp),
                )
                val (optInText, optInLinks) = SubauthTheme.subauthLinkableText.marketingOptIn
                // clearAndSetSemantics with an empty block strips this text's semantics, so
                // accessibility services get the checkbox's label for the option instead of the
                // text.
                LinkableText(
                    text = optInText,
                    linkableItems = optInLinks,
                    userInteractionEnabled = isButtonsAndLinksEnabled,
                    onItemClicked = onWebItem,
                    modifier = Modifier.clearAndSetSemantics { },
                    textStyle = SubauthTheme.typography.subtitle2.copy(
                        color = packColor(SubauthTheme.colors.primary),
                    ),
                    textColor = packColor(SubauthTheme.colors.onBackground),
                )
            }
            Spacer(Modifier.height(15.dp))
        }
        // Read during composition so the semantics block below can set it as the privacy text's
        // content description.
        val privacyAccessibilityString = stringResource(R.string.subauth_registration_screen_privacy_policy_accessibility)
        val (privacyText, privacyLinks) = SubauthTheme.subauthLinkableText.privacyPolicy
        LinkableText(
            text = privacyText,
            linkableItems = privacyLinks,
            userInteractionEnabled = isButtonsAndLinksEnabled,
            onItemClicked = onWebItem,
            modifier = Modifier.semantics {
                contentDescription = privacyAccessibilityString
            },
            textStyle = SubauthTheme.typography.subtitle2.copy(
                color = packColor(SubauthTheme.colors.primary),
            ),
        )
        Spacer(Modifier.height(16.dp))
        // Disabled together with the fields and links whenever isButtonsAndLinksEnabled is false.
        subauthCtaButton(
            label = stringResource(R.string.subauth_registration_button_label),
            isButtonEnabled = isButtonsAndLinksEnabled,
            onClick = {
                focusManager.clearFocus()
                onCreateAccount(username.value.text, password.value.text, check)
            },
        )
    }
    // Keyed on Unit, so it runs once when the content enters composition, after the password
    // field's modifier is attached; there is nothing to undo, hence the empty onDispose.
    DisposableEffect(Unit) {
        focusRequester.requestFocus()
        onDispose { }
    }
}

/**
 * Registration View Model based screen composable
 */
@Composable
fun RegistrationScreen(
    activity: FragmentActivity,
    viewModel: SubauthLoginViewModel,
) {
    val screenState = viewModel.screenState.collectAsState()
    // Despite its name, this holds the view model's loading flag, false until the flow emits; true
    // disables every input, link and the button.
    val errorState = viewModel.isLoading.collectAsState(false)
    // Only a LireErrorState.FieldError is passed down as the field error; any other error state
    // becomes null.
    val errorStateRaw = viewModel.errorState.collectAsState(null)

    // The screen state is cast to CreateAccountScreen with a hard cast, so any other state throws;
    // a null offersChecked falls back to the login config's default.
    val check = (screenState.value as LireScreenState.CreateAccountScreen).offersChecked
        ?: viewModel.loginConfig.isOfferCheckboxChecked
    RegistrationContent(
        startingUserName = (screenState.value as LireScreenState.CreateAccountScreen).email,
        startingPassword = (screenState.value as LireScreenState.CreateAccountScreen).password,
        isButtonsAndLinksEnabled = !errorState.value,
        showOfferCheckbox = viewModel.loginConfig.showOfferCheckbox,
        isOfferCheckboxChecked = check,
        error = errorStateRaw.value as? LireErrorState.FieldError,
        onEmailChange = {
            viewModel.clearError()
        },
        onPasswordChange = { newPassword ->
            viewModel.onPasswordChanged(newPassword)
            viewModel.clearError()
        },
        onCheckBoxChange = { updatedValue ->
            viewModel.onOfferCheckChanged(updatedValue)
        },
        onCreateAccount = { userName, password, usOffersChecked ->
            viewModel.createAccount(
                emailAddress = userName.trim(),
                password = password,
                hasAgreedToOffers = usOffersChecked,
                activity = activity,
            )
        },
        onWebItem = { url, title ->
            viewModel.openWebItem(url, title)
        },
    )
}
