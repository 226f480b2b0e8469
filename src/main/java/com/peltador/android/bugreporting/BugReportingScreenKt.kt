/*
 * Renders a bug-report form in Jetpack Compose that is driven entirely by the view model's
 * uiState: an email field, a description field, media attachments picked through the system
 * document picker, an account and status summary, and a legal notice with links. User edits and
 * taps go to the view model through setEmail, setDescription, onMediaSelected, removeAttachment,
 * sendBugReport and clearError. The view model then publishes a new uiState, which recomposes the
 * screen. Outcomes leave through the callbacks: a true uploadSuccess calls bugReportSent, and a
 * non-null uploadError opens a retry-or-cancel dialog. A failed online check or a reached file
 * limit shows a snackbar. Thumbnails load through a Coil image loader that can also decode SVG.
 */
package com.peltador.android.bugreporting

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.svg.SvgDecoder
import com.peltador.android.bugreporting.data.BugReportingViewModel
import kotlinx.coroutines.launch
import unnamed.LinkSpan
import unnamed.LinkedText
import unnamed.LocalBugReportingColors
import unnamed.bugReportingFontFamily

/**
 * Hosts the whole form. isOnline is evaluated only when Send is tapped, not on each recomposition.
 * onDiagnosticConsentChanged receives the text and URL of whichever legal link was tapped.
 * onCancel is shared by the close icon and the error dialog's Cancel action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BugReportingScreen(
    model: BugReportingViewModel,
    isOnline: () -> Boolean,
    bugReportSent: (String) -> Unit,
    onDiagnosticConsentChanged: (String, String) -> Unit,
    onCancel: () -> Unit,
) {
    // Collects the view model's state flow only while the lifecycle is at least STARTED, so
    // updates pause when the screen is in the background. Each new emission invalidates every
    // reader of uiState below.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // The context is handed to the view model together with each picked URI, and it also keys the
    // image loader.
    val context = LocalContext.current

    // OpenDocument hands back null when the user leaves the picker without choosing anything, so
    // only a real URI reaches the view model. The launcher is fired by the "Add a file" box with
    // an image and video MIME filter.
    val launcher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.OpenDocument(),
        ) { uri ->
            uri?.let { model.onMediaSelected(it, context) }
        }

    // This flag is only read here. It becomes the key of the LaunchedEffect in the content slot,
    // so the limit snackbar fires on the transition to true rather than on every recomposition.
    val isMaxFileCountReached = uiState.isFileLimitReached

    // The host state is remembered so that a queued or visible snackbar survives recomposition.
    // Both the offline message and the upload-limit message go through this one host.
    val snackbarHostState = remember { SnackbarHostState() }
    // Coroutines started from this scope are tied to the screen's composition and are cancelled
    // when it leaves. Click handlers need it because they are not composable and cannot suspend.
    val coroutineScope = rememberCoroutineScope()
    // The string is resolved during composition because stringResource is composable and cannot be
    // called inside the onClick lambda that uses it.
    val deviceOfflineMessage = stringResource(R.string.device_offline_message)

    // derivedStateOf reads uiState, so it re-evaluates on every state emission, but it only
    // invalidates its own readers when the extracted value differs. Unrelated field changes
    // therefore do not recompose code that reads only the error.
    val uploadError by remember {
        derivedStateOf { uiState.uploadError }
    }
    // The dialog stays composed for as long as uploadError is non-null. Retry clears the error
    // first, which removes the dialog on the next recomposition, and then sends again. Cancel
    // calls the screen's onCancel without clearing the error.
    if (uploadError != null) {
        ResponsiveAlertDialog(
            title = "Upload failed",
            message = uploadError.toString(),
            onCancel = {
                onCancel()
            },
            onRetry = {
                model.clearError()
                model.sendBugReport()
            },
        )
    }

    // A plain read rather than a derived state, because it is only used as a LaunchedEffect key,
    // and that key already reacts to changes in its value alone.
    val uploadSuccess = uiState.uploadSuccess

    // Shared by every attachment thumbnail, so all of them use the SVG-capable loader built below.
    val imageLoader = rememberLibraryImageLoader()

    // Each field follows the same pattern as uploadError. For example, a keystroke in the
    // description emits a new uiState, but readers of email are not invalidated because the email
    // value is unchanged.
    val email by remember { derivedStateOf { uiState.email } }
    val status by remember { derivedStateOf { uiState.status } }
    val description by remember { derivedStateOf { uiState.description } }
    val attachments by remember { derivedStateOf { uiState.attachments } }
    val emailError by remember { derivedStateOf { uiState.emailError } }
    val descriptionError by remember { derivedStateOf { uiState.descriptionError } }
    // isSubmitting controls three things: whether the Send button is enabled, its icon tint, and
    // the spinner overlay.
    val isSubmitting by remember { derivedStateOf { uiState.isSubmitting } }

    // The Scaffold supplies the top bar, the snackbar slot and content padding. The padding is
    // applied to the content Box so the form does not slide under the bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { onCancel() }) {
                        // Closing goes straight to onCancel without asking the view model
                        // anything, so an unsent draft is simply left behind.
                        Icon(imageVector = Icons.Default.Close, contentDescription = "Close")
                    }
                },
                actions = {
                    IconButton(
                        onClick = {
                            if (isOnline()) {
                                // Only reached when isOnline returns true at tap time. This screen
                                // never sets the error flags or isSubmitting itself; it only
                                // renders whatever the view model publishes after this call.
                                model.sendBugReport()
                            } else {
                                // showSnackbar suspends until the snackbar is dismissed or times
                                // out, so it must run in a coroutine. Repeated taps queue further
                                // snackbars on the same host rather than replacing the current
                                // one.
                                coroutineScope.launch {
                                    snackbarHostState.showSnackbar(
                                        message = deviceOfflineMessage,
                                    )
                                }
                            }
                        },
                        enabled = !isSubmitting,
                    ) {
                        // An explicit tint replaces the content color that IconButton would dim
                        // when disabled. That is why the disabled color is picked here from the
                        // same isSubmitting flag that drives enabled.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.Send,
                            contentDescription = "Send",
                            tint =
                                if (isSubmitting) {
                                    LocalBugReportingColors.current.disabled
                                } else {
                                    LocalBugReportingColors.current.textPrimary
                                },
                        )
                    }
                },
                colors =
                    TopAppBarDefaults.topAppBarColors(
                        containerColor = LocalBugReportingColors.current.background,
                        scrolledContainerColor = LocalBugReportingColors.current.background,
                        titleContentColor = LocalBugReportingColors.current.background,
                    ),
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                modifier =
                    Modifier
                        .imePadding()
                        .semantics {
                            // A polite live region lets screen readers announce new snackbar text
                            // without interrupting current speech. imePadding lifts the snackbar
                            // above the soft keyboard.
                            liveRegion = LiveRegionMode.Polite
                        },
            )
        },
        content = { paddingValues ->
            LaunchedEffect(uploadSuccess) {
                // The effect restarts only when uploadSuccess changes value. The callback
                // therefore runs once per transition to true, and also on the first composition if
                // the flag is already true then.
                if (uploadSuccess) {
                    // This fixed message goes to the caller, which decides how to present the
                    // confirmation.
                    bugReportSent("Bug report sent.")
                }
            }

            LaunchedEffect(isMaxFileCountReached) {
                // The snackbar is launched in the screen-wide scope rather than the effect's own
                // scope. It keeps showing even if the flag drops back to false and this effect is
                // cancelled.
                if (isMaxFileCountReached) {
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar("You’ve reached the upload limit.")
                    }
                }
            }

            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                        .background(LocalBugReportingColors.current.background),
            ) {
                // The form scrolls vertically so that every section stays reachable on short
                // screens or with the keyboard open. The enclosing Box also layers the progress
                // spinner over it.
                Column(
                    modifier =
                        Modifier
                            .padding(start = 16.dp, end = 16.dp)
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState()),
                ) {
                    Spacer(modifier = Modifier.height(16.dp))
                    // The label is built as one annotated string so that "Email" and "(required)"
                    // can carry different weights in a single Text. It reads "Email (required)".
                    Text(
                        text =
                            buildAnnotatedString {
                                withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                                    append("Email")
                                }
                                append(" ")
                                withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                                    append("(required)")
                                }
                            },
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalBugReportingColors.current.textPrimary,
                        fontSize = 14.sp,
                        fontFamily = bugReportingFontFamily,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // This is a controlled field: its text is always state's email. Each keystroke
                    // goes through setEmail, and what appears is whatever the view model publishes
                    // back.
                    BasicTextField(
                        value = email,
                        onValueChange = { model.setEmail(it) },
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .semantics {
                                    // The visible label is a separate Text that is not linked to
                                    // this field, so the field carries its own spoken description.
                                    contentDescription = "Email, required"
                                },
                        textStyle =
                            TextStyle(
                                color = LocalBugReportingColors.current.textPrimary,
                                fontSize = 16.sp,
                            ),
                        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
                        singleLine = true,
                        cursorBrush = SolidColor(LocalBugReportingColors.current.textPrimary),
                        decorationBox = { innerTextField ->
                            Box(
                                modifier =
                                    Modifier
                                        .border(
                                            1.dp,
                                            if (!emailError) {
                                                // The border switches to the error color whenever
                                                // emailError is true. The error message below is
                                                // added at the same moment.
                                                LocalBugReportingColors.current.inputBorder
                                            } else {
                                                LocalBugReportingColors.current.error
                                            },
                                            RoundedCornerShape(4.dp),
                                        ).padding(horizontal = 16.dp, vertical = 12.dp),
                            ) {
                                // BasicTextField requires decorationBox to place innerTextField
                                // exactly once; the border and padding wrap it.
                                innerTextField()
                            }
                        },
                    )
                    // The message is composed only while the flag is set. Its live region has
                    // screen readers announce it as soon as it appears.
                    if (emailError) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = "Please enter your email address to proceed.",
                            modifier =
                                Modifier.semantics {
                                    liveRegion = LiveRegionMode.Polite
                                },
                            color = LocalBugReportingColors.current.error,
                            fontSize = 12.sp,
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    Text(
                        text =
                            buildAnnotatedString {
                                withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                                    append("Description")
                                }
                                append(" ")
                                withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                                    append("(required)")
                                }
                            },
                        color = LocalBugReportingColors.current.textPrimary,
                        fontSize = 14.sp,
                        fontFamily = bugReportingFontFamily,
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Because singleLine is not set, this field wraps and accepts newlines inside
                    // a fixed 150dp height. Longer text scrolls inside the field rather than
                    // growing the form.
                    BasicTextField(
                        value = description,
                        onValueChange = { model.setDescription(it) },
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(150.dp)
                                .semantics {
                                    // This gives the description field the same standalone spoken
                                    // description as the email field, for the same reason.
                                    contentDescription = "Description, required"
                                },
                        textStyle =
                            TextStyle(
                                color = LocalBugReportingColors.current.textPrimary,
                                fontSize = 16.sp,
                            ),
                        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text),
                        cursorBrush = SolidColor(LocalBugReportingColors.current.textPrimary),
                        decorationBox = { innerTextField ->
                            Box(
                                modifier =
                                    Modifier
                                        .border(
                                            1.dp,
                                            if (!descriptionError) {
                                                // Same border rule as the email field, driven by
                                                // descriptionError.
                                                LocalBugReportingColors.current.inputBorder
                                            } else {
                                                LocalBugReportingColors.current.error
                                            },
                                            RoundedCornerShape(4.dp),
                                        ).padding(horizontal = 16.dp, vertical = 12.dp),
                            ) {
                                innerTextField()
                            }
                        },
                    )

                    // Together with the check below, exactly one line sits under the description:
                    // the error while descriptionError is true, otherwise the helper hint.
                    if (descriptionError) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = "Please describe the issue to proceed.",
                            modifier =
                                Modifier.semantics {
                                    liveRegion = LiveRegionMode.Polite
                                },
                            color = LocalBugReportingColors.current.error,
                            fontSize = 12.sp,
                        )
                    }
                    // The helper hint is shown only when there is no description error, so the two
                    // messages never appear together.
                    if (!descriptionError) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = "Describe the issue and how often you’ve encountered it.",
                            color = LocalBugReportingColors.current.textSecondary,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = bugReportingFontFamily,
                        )
                    }

                    Spacer(modifier = Modifier.height(20.dp))
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = LocalBugReportingColors.current.divider,
                    )
                    Spacer(modifier = Modifier.height(17.dp))
                    Text(
                        text = "Include an image or video of the issue (optional)",
                        color = LocalBugReportingColors.current.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = bugReportingFontFamily,
                    )
                    Spacer(modifier = Modifier.height(17.dp))
                    // The thumbnail row is composed only when there is at least one attachment.
                    // The 16dp gap after it is therefore skipped as well when the list is empty.
                    if (attachments.isNotEmpty()) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            // attachments is a map keyed by URI, and numbering follows the
                            // iteration order of its keys. attachmentNumber is one-based; for
                            // example, the second of three entries is read as "Selected attachment
                            // 2 of 3".
                            attachments.keys.forEachIndexed { index, uri ->
                                val attachmentNumber = index + 1
                                // Each tile is fixed at 104 by 108dp. The clip keeps the cropped
                                // image and the close button inside the rounded border.
                                Box(
                                    modifier =
                                        Modifier
                                            .height(108.dp)
                                            .width(104.dp)
                                            .border(1.dp, Color(0xFFDFDFDF), RoundedCornerShape(5.dp))
                                            .clip(RoundedCornerShape(5.dp)),
                                ) {
                                    // Crop scaling fills the whole tile whatever the media's
                                    // aspect ratio, trimming the overflow.
                                    AsyncImage(
                                        model = uri,
                                        contentDescription = "Selected attachment $attachmentNumber of ${attachments.size}",
                                        imageLoader = imageLoader,
                                        modifier = Modifier.fillMaxSize(),
                                        contentScale = ContentScale.Crop,
                                    )
                                    // Removal is keyed by the same URI the tile was built from.
                                    // When the view model drops it, the map shrinks and the
                                    // remaining tiles renumber on the next recomposition.
                                    IconButton(
                                        onClick = { model.removeAttachment(uri) },
                                        modifier =
                                            Modifier
                                                .align(Alignment.TopEnd)
                                                .size(24.dp),
                                    ) {
                                        // The icon is 16dp inside a 24dp touch target pinned to
                                        // the tile's top-right corner. Its description reuses the
                                        // one-based number so each remove action is
                                        // distinguishable.
                                        Icon(
                                            imageVector = Icons.Default.Close,
                                            contentDescription = "Remove attachment $attachmentNumber",
                                            modifier = Modifier.size(16.dp),
                                            tint = LocalBugReportingColors.current.textPrimary,
                                        )
                                    }
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                    }

                    // The whole bordered box is the click target. It opens the document picker
                    // restricted to image and video MIME types, and the result arrives in the
                    // launcher callback above.
                    Box(
                        modifier =
                            Modifier
                                .height(40.dp)
                                .wrapContentWidth()
                                .widthIn(min = 108.dp)
                                .border(
                                    1.dp,
                                    LocalBugReportingColors.current.buttonBorder,
                                    RoundedCornerShape(3.dp),
                                ).clickable { launcher.launch(arrayOf("image/*", "video/*")) },
                    ) {
                        // The minimum width of 108dp is repeated on the Row so that the short
                        // label and icon still fill the box's minimum width when centered
                        // vertically.
                        Row(
                            modifier =
                                Modifier
                                    .wrapContentWidth()
                                    .fillMaxHeight()
                                    .widthIn(min = 108.dp)
                                    .padding(start = 10.dp, end = 10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                imageVector = Icons.Default.Add,
                                contentDescription = "Add File",
                                modifier = Modifier.size(14.dp),
                                tint = LocalBugReportingColors.current.textPrimary,
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = "Add a file",
                                color = LocalBugReportingColors.current.textPrimary,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = bugReportingFontFamily,
                                maxLines = 1,
                            )
                        }
                    }

                    Spacer(modifier = Modifier.height(20.dp))
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = Color(0xFFDFDFDF),
                    )
                    Spacer(modifier = Modifier.height(20.dp))

                    // This summary echoes the typed email and the status from state, so it updates
                    // live as the user types.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        Text(
                            text =
                                buildAnnotatedString {
                                    withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                                        append("Account")
                                    }
                                    // Runs of spaces pad the labels so the values sit roughly in
                                    // the same column, without a separate layout.
                                    append("      ")
                                    withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                                        append(email)
                                    }
                                },
                            color = LocalBugReportingColors.current.textPrimary,
                            fontSize = 14.sp,
                            fontFamily = bugReportingFontFamily,
                        )

                        Text(
                            text =
                                buildAnnotatedString {
                                    withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                                        append("Status")
                                    }
                                    append("         ")
                                    withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                                        // status is shown as-is from state; this screen never
                                        // edits it.
                                        append(status)
                                    }
                                },
                            color = LocalBugReportingColors.current.textPrimary,
                            fontSize = 14.sp,
                            fontFamily = bugReportingFontFamily,
                        )
                    }

                    Spacer(modifier = Modifier.height(20.dp))
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = LocalBugReportingColors.current.divider,
                    )

                    Spacer(modifier = Modifier.height(20.dp))
                    // The notice text is passed together with link spans whose phrases match words
                    // in it, with their URLs taken from state's legalLinks. A tap on a linked
                    // phrase passes that phrase and its URL to onDiagnosticConsentChanged.
                    LinkedText(
                        "Some diagnostic information will be sent to Example Daily Press. " +
                            "This information will be used to address technical issues with our app, " +
                            "subject to our Terms of Service and Privacy Policy.",
                        listOf(
                            LinkSpan("Terms of Service", uiState.legalLinks.termsOfServiceUrl),
                            LinkSpan("Privacy Policy", uiState.legalLinks.privacyPolicyUrl),
                        ),
                        true,
                        { text, url -> onDiagnosticConsentChanged(text, url) },
                        style =
                            TextStyle(
                                color = LocalBugReportingColors.current.textPrimary,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = bugReportingFontFamily,
                            ),
                        linkColor = LocalBugReportingColors.current.textPrimary,
                    )

                    Spacer(modifier = Modifier.height(16.dp))
                }

                // The spinner is a later child of the Box, so it is drawn centered on top of the
                // scrolling form while isSubmitting is true.
                if (isSubmitting) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center),
                        color = LocalBugReportingColors.current.textPrimary,
                    )
                }
            }
        },
    )
}

/**
 * Builds a Coil ImageLoader with an SVG decoder added, so SVG attachment URIs can be rendered as
 * thumbnails. It is remembered per context: the loader is rebuilt only when the context changes,
 * and each call site holds its own instance.
 */
@Composable
fun rememberLibraryImageLoader(): ImageLoader {
    val context = LocalContext.current
    return remember(context) {
        ImageLoader.Builder(context)
            .components {
                add(SvgDecoder.Factory())
            }.build()
    }
}

/**
 * Shows an error dialog with a title, a message and two text actions. It is a fixed 312dp wide
 * with 28dp corners, and its colors and font come from the bug-reporting theme locals. The caller
 * decides what Retry and Cancel mean; this composable only forwards the clicks.
 */
@Composable
fun ResponsiveAlertDialog(
    title: String,
    message: String,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
) {
    // Dismissing the dialog (back press, outside tap) triggers the retry action.
    Dialog(
        onDismissRequest = onRetry,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // Because platform default width is turned off, the dialog window does not impose its own
        // width, and this explicit 312dp width takes effect.
        Surface(
            modifier =
                Modifier
                    .wrapContentHeight()
                    .width(312.dp),
            shape = RoundedCornerShape(28.dp),
            color = LocalBugReportingColors.current.background,
            tonalElevation = 8.dp,
        ) {
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .wrapContentSize(),
            ) {
                // The 24dp horizontal padding, together with the 24dp spacers above and below,
                // gives equal margins on every side of the dialog content.
                Column(
                    modifier = Modifier.padding(start = 24.dp, end = 24.dp),
                ) {
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = title,
                        color = LocalBugReportingColors.current.textPrimary,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = bugReportingFontFamily,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = message,
                        color = LocalBugReportingColors.current.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = bugReportingFontFamily,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // Aligning the Row to CenterEnd keeps both actions at the right edge, with
                        // "Try again" placed before "Cancel".
                        Row(modifier = Modifier.align(Alignment.CenterEnd)) {
                            // The actions are clickable Text rather than buttons, so their only
                            // touch area is the text's own bounds.
                            Text(
                                text = "Try again",
                                modifier = Modifier.clickable { onRetry() },
                                style =
                                    TextStyle(
                                        color = LocalBugReportingColors.current.textPrimary,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium,
                                    ),
                            )
                            Spacer(modifier = Modifier.width(24.dp))
                            Text(
                                text = "Cancel",
                                modifier = Modifier.clickable { onCancel() },
                                style =
                                    TextStyle(
                                        color = LocalBugReportingColors.current.textPrimary,
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium,
                                    ),
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
        }
    }
}
