/*
 * Presents a full-screen commenter agreement sheet that shows a spinner, a load error or the
 * terms, depending on the view model's terms state. User actions become view model intents, and
 * the view model answers with new state and with one-off effects. Those effects are collected only
 * while the lifecycle is at least STARTED. Accepted and Dismissed go to the caller's callbacks,
 * and ShowError shows a snackbar. The system back gesture and the close button both send the same
 * Leave intent.
 */
package com.peltador.android.comments.agreement.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.peltador.android.comments.R
import unnamed.CommentsDimensions
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.peltador.android.comments.common.AgreementActions
import com.peltador.android.comments.common.AgreementBody
import com.peltador.android.comments.common.AgreementConsentRow
import com.peltador.android.comments.common.analytics.AgreementLink
import com.peltador.android.comments.mvi.agreement.state.TermsState
import com.peltador.android.comments.mvi.agreement.viewmodel.CommenterAgreementIntent
import com.peltador.android.comments.mvi.agreement.viewmodel.CommenterAgreementViewEffect
import com.peltador.android.comments.mvi.agreement.viewmodel.CommenterAgreementViewModel
import kotlinx.coroutines.launch
import unnamed.AppSpacing
import unnamed.AppTheme
import unnamed.AppTypography

/**
 * Draws a back arrow at the medium icon size, with the test tag "Back Button" so UI tests can find
 * it.
 */
@Composable
private fun BackIconContent() {
  Icon(
    painter = painterResource(R.drawable.ic_arrow_back),
    contentDescription = "Back",
    modifier = Modifier
      .size(CommentsDimensions.IconSizeMedium)
      .testTag("Back Button"),
    tint = AppTheme.colors.textPrimary
  )
}

@Composable
private fun SheetSnackbar(snackbarData: SnackbarData) {
  Snackbar(
    snackbarData = snackbarData,
  )
}

/**
 * Centres the load-error text inside whatever space the caller's modifier gives; the sheet passes
 * a weight so it fills the height below the close button.
 */
@Composable
private fun AgreementFailed(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.commenter_agreement_load_error),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppSpacing.itemSpacing),
            color = AppTheme.colors.content,
            textAlign = TextAlign.Center,
            style = AppTypography.body,
        )
    }
}

@Composable
private fun AgreementLoading(modifier: Modifier = Modifier) {
    // Describe the loading area for accessibility services.
    val loadingDescription = stringResource(R.string.commenter_agreement_loading)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                contentDescription = loadingDescription
            },
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(color = AppTheme.colors.content)
    }
}

/**
 * In the sheet, onAccepted is wired to the ToggleConsent intent and onDismissed to the Accept
 * intent, so the names do not match what these callbacks send.
 */
@Composable
private fun AgreementReady(
    ready: TermsState.Ready,
    checked: Boolean,
    showConsentError: Boolean,
    onAccepted: () -> Unit,
    onDismissed: () -> Unit,
    onLinkTapped: (AgreementLink) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(
            start = AppSpacing.horizontalPadding,
            end = AppSpacing.horizontalPadding,
            bottom = AppSpacing.bottomPadding,
        ),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.itemSpacing),
    ) {
        // The body takes all leftover height and scrolls, so long terms never push the consent row
        // or the continue button off screen.
        AgreementBody(
            title = ready.title,
            intro = ready.subtitle,
            bullets = ready.body,
            onLinkClick = onLinkTapped,
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        )
        AgreementConsentRow(
            text = ready.consentMarkdown,
            checked = checked,
            onCheckedChange = { onAccepted() },
            onLinkClick = onLinkTapped,
            showError = showConsentError,
        )
        // Continue stays disabled until consent is checked.
        AgreementActions(
            buttonText = stringResource(R.string.commenter_agreement_continue),
            message = stringResource(R.string.commenter_agreement_once),
            enabled = checked,
            onClick = onDismissed,
        )
    }
}

@Composable
fun CommenterAgreementSheet(
    onAccepted: () -> Unit,
    onDismissed: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: CommenterAgreementViewModel = hiltViewModel()
) {
    // Every state change recomposes the sheet, and the terms branch below is chosen from the
    // latest value.
    val uiState by viewModel.state.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // The message is resolved during composition because stringResource is composable and cannot
    // be called inside the effect coroutine.
    val errorMessage = stringResource(R.string.no_network_message)
    val lifecycleOwner = LocalLifecycleOwner.current

    // Reading the callbacks through rememberUpdatedState keeps the effect
    // collector from using a stale closure while restarting only when the
    // lifecycle owner or view model changes.
    val currentOnAccepted by rememberUpdatedState(onAccepted)
    val currentOnDismissed by rememberUpdatedState(onDismissed)

    // The effect restarts only when the lifecycle owner or the view model changes, not when the
    // callbacks change.
    LaunchedEffect(lifecycleOwner, viewModel) {
        // Collection is cancelled when the lifecycle drops below STARTED and starts again when it
        // returns, so effects are handled only while the sheet is visible.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.effect.collect { effect ->
                when (effect) {
                    CommenterAgreementViewEffect.Accepted -> currentOnAccepted()
                    CommenterAgreementViewEffect.Dismissed -> currentOnDismissed()
                    // showSnackbar suspends until the snackbar goes away, so it runs in a child
                    // coroutine; otherwise a later Accepted or Dismissed effect would wait behind
                    // it.
                    CommenterAgreementViewEffect.ShowError -> launch {
                        snackbarHostState.showSnackbar(errorMessage)
                    }
                }
            }
        }
    }

    // Back does the same as the close button.
    val onLeave: () -> Unit = { viewModel.intent(CommenterAgreementIntent.Leave) }
    // The system back gesture is intercepted while the sheet is composed, so leaving is decided by
    // the view model rather than by the host popping directly.
    BackHandler(onBack = onLeave)

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            IconButton(
                onClick = onLeave,
                modifier = Modifier.padding(start = AppSpacing.iconPadding),
            ) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }

            // Each branch gets weight(1f), so its content fills the column below the close button.
            when (val terms = uiState.terms) {
                is TermsState.Loading -> AgreementLoading(Modifier.weight(1f))

                is TermsState.Failed -> AgreementFailed(Modifier.weight(1f))

                is TermsState.Ready -> AgreementReady(
                    ready = terms,
                    checked = uiState.isChecked,
                    showConsentError = uiState.showConsentError,
                    onAccepted = { viewModel.intent(CommenterAgreementIntent.ToggleConsent) },
                    onDismissed = { viewModel.intent(CommenterAgreementIntent.Accept) },
                    onLinkTapped = { link -> viewModel.intent(CommenterAgreementIntent.LinkTapped(link)) },
                    modifier = Modifier.weight(1f),
                )
            }
        }

        // The host is the last child of the Box, so the snackbar is drawn over the sheet content
        // at the bottom.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
            snackbar = { data -> Snackbar(snackbarData = data) },
        )
    }
}
