/*
 * Hosts the write-a-comment form as bottom-sheet content and wires a WriteNewCommentViewModel to a
 * top bar, the shared form content and a full-width submit button. State flows one way: the view
 * model's state is collected with the lifecycle and read on each recomposition, and every user
 * action goes back as a WriteNewCommentIntent. One-off effects arrive on a separate stream and
 * become a snackbar, a finish callback, or local flags that compose the save-draft or submit-error
 * dialog. The sheet sits above the soft keyboard and honours a caller-given bottom padding that
 * both the form and the snackbar take into account.
 */
package com.peltador.android.comments.writenewcomment.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.AppTheme
import unnamed.AppTheme as PreviewTheme
import unnamed.FontFamilyProvider
import unnamed.SpacingTokens
import androidx.compose.foundation.shape.RoundedCornerShape
import com.peltador.android.comments.R.string as ResourceStrings
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.peltador.android.comments.R
import com.peltador.android.comments.comments.view.BottomSheetTopBar
import com.peltador.android.comments.mvi.newcomment.state.WriteNewCommentUIState
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentIntent
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewEffect
import com.peltador.android.comments.mvi.newcomment.viewmodel.WriteNewCommentViewModel
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import kotlinx.coroutines.launch

/**
 * Thin wrapper that shows the given snackbar data with the default Material Snackbar styling and
 * holds no state.
 */
@Composable
internal fun BottomSheetContent(snackbarData: SnackbarData) {
    Snackbar(snackbarData)
}

/**
 * Preview scaffold: a fixed 300 dp square on the theme background holding a disabled submit button
 * with a literal label and a no-op click.
 */
@Composable
private fun SubmitButtonContent() {
    Column(
        modifier = Modifier
            .size(300.dp)
            .background(AppTheme.colors.background)
    ) {
        SubmitButton(
            label = "Submit",
            enabled = false,
            onClick = {}
        )
    }
}

/**
 * The enabled and disabled looks differ only through the four theme colours given here. The label
 * is centred at 17 sp with weight 510, which lies between Medium (500) and SemiBold (600).
 */
@Composable
fun SubmitButton(
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingTokens.contentPadding),
        enabled = enabled,
        shape = RoundedCornerShape(SpacingTokens.cornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.buttonBackground,
            contentColor = AppTheme.colors.buttonContent,
            disabledContainerColor = AppTheme.colors.buttonDisabledBackground,
            disabledContentColor = AppTheme.colors.buttonDisabledContent,
        ),
    ) {
        Text(
            text = label,
            style = TextStyle(
                fontSize = 17.sp,
                fontWeight = FontWeight(510),
                fontFamily = FontFamilyProvider.textFontFamily(),
                textAlign = TextAlign.Center,
            ),
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun SubmitButtonPreview() {
    PreviewTheme(true) {
        Box {
            SubmitButton(label = "Submit", enabled = true, onClick = {})
        }
    }
}

/**
 * bottomPadding is in pixels and converted with the current density; viewModel defaults to the
 * Hilt-provided instance for the current navigation scope.
 */
@Composable
fun WriteNewCommentBottomSheet(
    onFinish: (WriteNewCommentUIState.Finish) -> Unit,
    modifier: Modifier = Modifier,
    // Given in pixels, converted to dp below.
    bottomPadding: Float = 0f,
    viewModel: WriteNewCommentViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle: it pauses while the host is below STARTED and resumes with
    // the latest state when it returns.
    val newCommentUIState by viewModel.state.collectAsStateWithLifecycle()
    // Kept with remember, not rememberSaveable, so a snackbar that is showing is not restored
    // after recreation.
    val snackbarHostState = remember { SnackbarHostState() }
    // Re-derived on every recomposition; for example, 84 px at density 2.0 gives 42 dp.
    val bottomPaddingDp = with(LocalDensity.current) { bottomPadding.toDp() }
    // Resolved here in composable scope because stringResource cannot be called inside the
    // effect's coroutine.
    val noNetworkMessage = stringResource(ResourceStrings.no_network_message)

    // rememberSaveable keeps the dialog open across configuration changes and process recreation.
    var showSaveDraftDialog by rememberSaveable {
        mutableStateOf(false)
    }

    // The message doubles as the dialog's visibility flag: non-null shows the submit-error dialog
    // and null hides it.
    var submitErrorMessage by rememberSaveable {
        mutableStateOf<String?>(null)
    }

    var showSaveDraftAlert by rememberSaveable {
        mutableStateOf(false)
    }

    // Keyed on Unit, the collector starts once when the sheet enters composition and is cancelled
    // when it leaves; recomposition does not restart it, so the lambda keeps the onFinish and
    // noNetworkMessage captured at that first start.
    LaunchedEffect(Unit) {
        viewModel.effect.collect { effect ->
            when (effect) {
                WriteNewCommentViewEffect.ShowOfflineSnackbar -> {
                    // Launched as a child coroutine because showSnackbar suspends until the
                    // snackbar is dismissed, and an inline call would hold up handling of later
                    // effects.
                    launch { snackbarHostState.showSnackbar(noNetworkMessage) }
                }

                is WriteNewCommentViewEffect.Finish -> onFinish(effect.result)
                // Only flips the flag; the dialog itself is composed at the end of this function.
                WriteNewCommentViewEffect.ShowSaveDraftDialog -> showSaveDraftDialog =
                    true

                is WriteNewCommentViewEffect.ShowSubmitErrorDialog -> submitErrorMessage =
                    effect.message
            }
        }
    }

    // IME inset padding lifts the whole sheet above the soft keyboard, and fillMaxSize takes all
    // the space the parent offers.
    Box(
        modifier = modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.ime),
    ) {
        // Padding comes before background, so the bottom strip of bottomPaddingDp is left
        // unpainted by the themed background.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = bottomPaddingDp)
                .background(LocalCommentsTheme.current.backgroundColor),
        ) {
            // shouldShowReplyToTitle is the negation of the view model's
            // isRemoveUsernameHandleEnabled. The close click only sends CloseScreen; the sheet
            // does not dismiss itself here.
            BottomSheetTopBar(
                title = writeNewCommentTitle(
                    isReply = viewModel.isReply(),
                    replyTo = viewModel.replyName,
                    shouldShowReplyToTitle = !viewModel.isRemoveUsernameHandleEnabled(),
                ),
                onCloseClick = { viewModel.intent(WriteNewCommentIntent.CloseScreen) },
            )
            // weight(1f) gives the form all the height left between the top bar and the submit
            // button, which keeps the button at the bottom. Edits go out as intents, and the shown
            // values come back through the state.
            WriteNewCommentContent(
                isLoading = newCommentUIState.isLoading,
                isVerifiedUser = newCommentUIState.isVerifiedUser,
                isVerifiedUserLocked = newCommentUIState.showVerifiedUserError,
                data = newCommentUIState.data,
                isDetailsEditable = newCommentUIState.isDetailsEditable,
                onLockedBylineClick = { viewModel.intent(WriteNewCommentIntent.EditDetailsClick) },
                onNameChange = { viewModel.intent(WriteNewCommentIntent.OnNameEntered(it)) },
                onTitleChange = { viewModel.intent(WriteNewCommentIntent.NameClick) },
                onLocationChange = { viewModel.intent(WriteNewCommentIntent.OnLocationEntered(it)) },
                onEmailNotificationChange = { viewModel.intent(WriteNewCommentIntent.OnEmailMeChecked(it)) },
                onCommentChange = { viewModel.intent(WriteNewCommentIntent.OnCommentEntered(it)) },
                modifier = Modifier.weight(1f),
            )
            // The label picks the publish string for verified users and the submit string
            // otherwise; whether the button is enabled comes straight from state.
            SubmitButton(
                label = stringResource(
                    if (newCommentUIState.isVerifiedUser) {
                        R.string.write_new_comment_screen_publish_action_button
                    } else {
                        R.string.write_new_comment_screen_submit_action_button
                    },
                ),
                enabled = newCommentUIState.isActionButtonEnabled,
                onClick = { viewModel.intent(WriteNewCommentIntent.SubmitNewComment) },
            )
        }
        // Drawn over the column inside the same Box and moved up by the bottom padding through a
        // negative y offset, so the snackbar sits above the padded strip instead of inside it.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .offset(y = -bottomPaddingDp),
        ) {
            // Each snackbar the host state shows is drawn with the default Material Snackbar.
            Snackbar(it)
        }
    }

    // The view model goes straight to the dialog, and its onDone clears the flag so the dialog
    // leaves composition.
    if (showSaveDraftDialog) {
        ShowSaveDraftCommentAlertDialog(
            model = viewModel,
            onDone = { showSaveDraftDialog = false },
        )
    }

    // Dismissing sets the message back to null, which removes the dialog on the next
    // recomposition.
    submitErrorMessage?.let { errorMessage ->
        ShowSubmitCommentErrorAlertDialog(
            error = errorMessage,
            onDismiss = { submitErrorMessage = null },
        )
    }
}
