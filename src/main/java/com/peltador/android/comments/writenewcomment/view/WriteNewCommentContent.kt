/*
 * Renders the form for writing a new comment. While loading, it shows only a centred progress
 * indicator. After loading, it shows a scrollable column: a verified user gets a name and title
 * header; anyone else gets editable name and location fields (or a locked byline) and an
 * email-notification switch. The comment text area follows, and a footer pinned to the bottom
 * shows the comment's error and message. All values come from the parameters and edits go back
 * through the callbacks, while focus and scrolling are driven by effects keyed on loading and
 * editability.
 */
package com.peltador.android.comments.writenewcomment.view

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.peltador.android.comments.R
import com.peltador.android.comments.mvi.newcomment.state.WriteNewCommentUIState
import kotlinx.coroutines.launch
import unnamed.AppTheme
import androidx.compose.material3.CircularProgressIndicator

/**
 * onTitleChange takes no argument because it is passed as the click handler of the verified user's
 * header, not a text-change listener.
 */
@Composable
fun WriteNewCommentContent(
    isLoading: Boolean,
    isVerifiedUser: Boolean,
    isVerifiedUserLocked: Boolean,
    data: WriteNewCommentUIState.InputData,
    isDetailsEditable: Boolean,
    onLockedBylineClick: () -> Unit,
    onNameChange: (String) -> Unit,
    onTitleChange: () -> Unit,
    onLocationChange: (String) -> Unit,
    onEmailNotificationChange: (Boolean) -> Unit,
    onCommentChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val verticalScrollState = rememberScrollState()
    val nameFocusRequester = remember { FocusRequester() }
    val commentFocusRequester = remember { FocusRequester() }
    // These wrappers let the focus effect read the newest values without restarting it, since that
    // effect is keyed only on isLoading and isDetailsEditable.
    val currentIsVerifiedUser by rememberUpdatedState(isVerifiedUser)
    val currentData by rememberUpdatedState(data)
    // whether a name was already present once loading finished for the first time
    var hasInitialName by rememberSaveable { mutableStateOf<Boolean?>(null) }
    val coroutineScope = rememberCoroutineScope()

    // Runs on the first composition where loading is over and is never recomputed. Because the
    // value is saved, a user who arrives with a blank name gets false and keeps the editable
    // fields even after typing a name, while one who arrives with "Ann" gets true.
    if (hasInitialName == null && !isLoading) {
        hasInitialName = data.name.value.isNotBlank()
    }

    // Verified users get no focus request. Otherwise focus goes to the comment area when the name
    // is locked and present, and to the name field in every other case. runCatching absorbs the
    // exception requestFocus throws when the targeted field is not in composition.
    LaunchedEffect(isLoading, isDetailsEditable) {
        if (!isLoading && !currentIsVerifiedUser) {
            if (!isDetailsEditable && currentData.name.value.isNotBlank()) {
                runCatching { commentFocusRequester.requestFocus() }
            } else {
                runCatching { nameFocusRequester.requestFocus() }
            }
        }
    }

    // scroll to the bottom of the content once it can be scrolled further
    if (verticalScrollState.canScrollForward) {
        // Keyed on Unit, so it runs each time this branch enters composition. It scrolls by the
        // remaining distance, for example a maxValue of 400 and a value of 150 scroll by 250.
        LaunchedEffect(Unit) {
            coroutineScope.launch {
                verticalScrollState.scrollBy((verticalScrollState.maxValue - verticalScrollState.value).toFloat())
            }
        }
    }

    Box(
        modifier
            .fillMaxSize(),
    ) {
        // The footer is also hidden while loading, since it sits in the else branch.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = AppTheme.colors.progressIndicator,
            )
        } else {
            Column(
                Modifier
                    .fillMaxHeight()
                    .align(Alignment.TopCenter)
                    .verticalScroll(
                        verticalScrollState,
                    ),
            ) {
                // A verified user sees a header only, with no name, location or email controls;
                // showAlert follows the locked flag.
                if (isVerifiedUser) {
                    WriteNewCommentText(
                        firstLine = data.name.value,
                        secondLine = data.title.orEmpty(),
                        showAlert = isVerifiedUserLocked,
                        onClick = onTitleChange,
                    )
                } else {
                    // hasInitialName is already non-null here because it was set above in this
                    // same composition once loading ended. So the fields appear when editing is
                    // allowed or when no name was present at first load.
                    if (isDetailsEditable || hasInitialName != true) {
                        WriteNewCommentTextField(
                            value = data.name.value,
                            placeholder = stringResource(R.string.write_new_comment_screen_name_field_placeholder),
                            testTag = "Name Field",
                            errorText = data.name.error?.formatErrorMessage(),
                            modifier = Modifier,
                            onValueChange = onNameChange,
                            focusRequester = nameFocusRequester,
                        )
                        HorizontalDivider()
                        WriteNewCommentTextField(
                            value = data.location.value,
                            placeholder = stringResource(R.string.write_new_comment_screen_location_field_placeholder),
                            testTag = "Location Field",
                            errorText = data.location.error?.formatErrorMessage(),
                            modifier = Modifier,
                            onValueChange = onLocationChange,
                        )
                        HorizontalDivider()
                    } else {
                        // Shown when editing is off and a name was present at first load;
                        // onEditClick lets the caller unlock editing.
                        WriteNewCommentLockedByline(
                            byline = data.name.value,
                            location = data.location.value,
                            onEditClick = onLockedBylineClick,
                        )
                        HorizontalDivider()
                    }

                    // Only users who are not verified can toggle email notifications.
                    WriteNewCommentSwitchBox(
                        title = stringResource(R.string.write_new_comment_screen_email_me_label),
                        isSwitchOn = data.sendEmailNotification,
                        onSwitch = onEmailNotificationChange,
                    )

                    HorizontalDivider()
                }

                // Always shown after loading. It is the focus target when the byline is locked.
                WriteNewCommentTextArea(
                    value = data.comment.value,
                    modifier = Modifier.testTag("Share Your Thoughts Field"),
                    placeholder = stringResource(R.string.write_new_comment_screen_comment_field_placeholder),
                    focusRequester = commentFocusRequester,
                    onValueChange = onCommentChange,
                )
            }

            // A sibling of the Column aligned to the bottom of the Box, so it stays fixed over the
            // scrolling content. It is at least one text field high.
            WriteNewCommentFooter(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = TextFieldDefaults.MinHeight)
                    .align(Alignment.BottomCenter),
                errors = data.comment.error?.formatErrorMessage(),
                message = data.comment.message,
            )
        }
    }
}
