/*
 * Draws the privacy settings list from the state passed in, and turns the view model's snackbar
 * state into one snackbar at a time. Rows are shown or hidden by flags on uiState. The opt-out row
 * calls optOutOfSale. The snackbar state drives an effect that shows the message and then calls
 * snackbarShown. Private helpers map each snackbar state to its text and draw the section titles
 * and rows.
 */
package com.peltador.subauth.ui.purr.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.peltador.subauth.ui.purr.privacysettings.PrivacySettingsViewModel
import com.peltador.android.R
import unnamed.PrivacySettingsState
import unnamed.UrlOpener

/**
 * The privacy settings screen: the entries the privacy configuration shows, the CCPA opt-out
 * under "Your privacy choices" (until the reader has opted out), and the snackbar the view model
 * asks for.
 */
@Composable
fun PrivacySettingsScreen(
    viewModel: PrivacySettingsViewModel,
    uiState: State<PrivacySettingsState>,
) {
    val state = uiState.value
    // Collected separately from uiState, so a snackbar change restarts only the effect below and
    // leaves the row flags alone.
    val snackbar by viewModel.snackbarState.collectAsState()
    // Remembered so the same host, with any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // Keyed on the snackbar state, so each new state cancels the previous run and starts again.
    // showSnackbar suspends until the snackbar is dismissed, so snackbarShown runs only after the
    // message has gone. NONE shows nothing and does not call snackbarShown, so the state settling
    // back to NONE triggers no further call.
    LaunchedEffect(snackbar) {
        snackbarMessage(snackbar)?.let { snackbarHostState.showSnackbar(it) }
        if (snackbar != PrivacySettingsSnackbarState.NONE) viewModel.snackbarShown()
    }
    Scaffold(snackbarHost = { SnackbarHost(snackbarHostState) }) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The opt-out, sensitive-information and preferences rows and their divider appear
            // only inside this section.
            if (state.showPrivacyPreferences()) {
                SectionTitle("Privacy preferences")
                if (state.showYourPrivacyChoices) {
                    val optedOut = state.isOptedOutOfSale
                    // Once opted out, the detail confirms it and onClick is null, so SettingsRow
                    // makes the row unclickable and the opt-out cannot be asked for again.
                    SettingsRow(
                        title = "Your privacy choices",
                        detail = if (optedOut) "You have opted out of the sale of your data." else "Opt out of the sale of your data.",
                        onClick = if (optedOut) null else viewModel::optOutOfSale,
                    )
                }
                if (state.showLimitSensitiveInformation) SettingsRow("Limit the use of sensitive information")
                if (state.showManagePrivacyPreferences) SettingsRow("Manage privacy preferences")
                HorizontalDivider()
            }
            if (state.showCaliforniaNotices) SettingsRow("California notices")
            // Shown in every state; the link comes from a string resource and is opened through
            // the composition's context.
            SettingsRow("Privacy policy", onClick = { UrlOpener(context).open(context.getString(R.string.subauth_privacy_policy_link)) })
            // The divider is drawn only with the delete row, so it never trails the list.
            if (state.showDeleteAccount) {
                HorizontalDivider()
                SettingsRow("Delete account")
            }
        }
    }
}

/**
 * The when has no else branch, so a new snackbar state must get its own branch here before this
 * compiles. NONE maps to null, which the effect above treats as nothing to show.
 */
private fun snackbarMessage(state: PrivacySettingsSnackbarState): String? = when (state) {
    PrivacySettingsSnackbarState.NONE -> null
    PrivacySettingsSnackbarState.CCPA_REGI -> "You have opted out of the sale of your data on this account."
    PrivacySettingsSnackbarState.CCPA_ANON -> "You have opted out of the sale of your data on this device."
    PrivacySettingsSnackbarState.ERROR -> "Something went wrong. Please try again."
    PrivacySettingsSnackbarState.ERROR_DEVICE_OFFLINE -> "You appear to be offline."
}

@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        style = MaterialTheme.typography.titleMedium,
        modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 24.dp, bottom = 8.dp),
    )
}

@Composable
private fun SettingsRow(
    title: String,
    detail: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // Only rows with an action get click handling and its press feedback; the rest are plain text.
    val rowModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    // clickable comes before padding in the chain, so the touch area covers the padded row, not
    // just the text.
    Column(modifier = rowModifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)) {
        Text(text = title, style = MaterialTheme.typography.bodyLarge)
        if (detail != null) Text(text = detail, style = MaterialTheme.typography.bodySmall)
    }
}
