/*
 * Renders a single-line Compose text field for writing a comment, with an optional error row
 * beneath it. The component keeps its own TextFieldValue so cursor and selection survive
 * recomposition, while the parent owns the plain string. Edits flow up through onValueChange, and
 * outside changes to value flow back in through a LaunchedEffect keyed on value. The keyboard
 * capitalizes words and shows a Next action, which by default moves focus down through the
 * FocusManager.
 */
package com.peltador.android.comments.writenewcomment.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.peltador.android.comments.R
import unnamed.AppTheme
import unnamed.SpacingTokens as CommentDimens
import unnamed.FontFamilies.bodyFamily as commentFontFamily

/**
 * The caller must feed each reported string back in as value, since the field only notifies and
 * never stores the parent's copy. The default keyboardActions captures the focusManager parameter,
 * so passing a different manager also changes where Next moves focus.
 */
@Composable
fun WriteNewCommentTextField(
    value: String,
    placeholder: String,
    testTag: String,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
    @DrawableRes errorIconRes: Int = R.drawable.ic_red_alert,
    errorText: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    focusManager: FocusManager = LocalFocusManager.current,
    keyboardActions: KeyboardActions = KeyboardActions(
        onNext = { focusManager.moveFocus(FocusDirection.Down) },
    ),
    onValueChange: (String) -> Unit,
) {
    // remember has no key, so value is read here only on first composition and later parent
    // changes arrive through the LaunchedEffect below. The cursor starts after the last character,
    // e.g. "abc" gives selection 3..3.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(text = value, selection = TextRange(value.length))) }

    // Sync changes of the value made by the parent, placing the cursor at the end
    LaunchedEffect(value) {
        // When the parent merely echoes back text typed here, the strings match and the local
        // state, with the user's own cursor position, is kept. Only a different string resets it;
        // for example, a parent clearing to "" moves the cursor to 0.
        if (value != textFieldValue.text) {
            textFieldValue = TextFieldValue(value, selection = TextRange(value.length))
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextField(
            value = textFieldValue,
            onValueChange = { newTextFieldValue ->
                textFieldValue = newTextFieldValue    // Update immediately
                if (newTextFieldValue.text != value) {    // Notify parent only if necessary
                    // Cursor moves and selection changes arrive with unchanged text, so they
                    // update local state without calling the parent.
                    onValueChange(newTextFieldValue.text)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .testTag(testTag)
                .then(if (focusRequester != null) {
                    // Attaching the requester lets the caller focus the field programmatically.
                    // Without one, the bare Modifier adds nothing to the chain.
                    Modifier.focusRequester(focusRequester)
                } else {
                    Modifier
                }),
            textStyle = TextStyle(
                color = AppTheme.colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = commentFontFamily,
                letterSpacing = 0.sp
            ),
            placeholder = {
                Text(
                    placeholder,
                    color = AppTheme.colors.textSecondary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = commentFontFamily,
                    letterSpacing = 0.sp
                )
            },
            visualTransformation = visualTransformation,
            singleLine = true,
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next
            ),
            keyboardActions = keyboardActions,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                cursorColor = AppTheme.colors.cursor,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
        )

        // The error row exists only while errorText is non-null. An empty string still shows the
        // icon beside an empty message.
        errorText?.let { text ->
            Row(
                modifier = Modifier
                    .padding(
                        start = CommentDimens.horizontalPadding,
                        top = CommentDimens.textSpacing,
                        end = CommentDimens.horizontalPadding
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The end padding of iconTextGap separates the icon from the message text that
                // follows in the Row.
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(end = CommentDimens.iconTextGap),
                    painter = painterResource(errorIconRes), contentDescription = "error icon"
                )
                Text(
                    text = text,
                    color = AppTheme.colors.error,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = commentFontFamily
                )
            }
        }
    }
}

/**
 * Wires up the hoisting loop: typing writes to text, recomposition passes it back as value, and
 * the LaunchedEffect then sees equal strings and leaves the cursor alone.
 */
@Preview
@Composable
private fun WriteNewCommentTextFieldPreview() {
    var text by remember { mutableStateOf("") }
    WriteNewCommentTextField(
        testTag = "Text Field", value = text, placeholder = "Placeholder",
        onValueChange = { text = it }
    )
}

@Preview
@Composable
private fun NewCommentTextFieldWithErrorPreview() {
    // Starts with a string longer than the field, so singleLine makes it scroll horizontally with
    // the initial cursor at its end. No errorText is passed, so the error row is not drawn.
    var text by remember { mutableStateOf("A super long location that doesn’t fit in this contai") }
    WriteNewCommentTextField(
        testTag = "Text Field", value = text, placeholder = "Placeholder",
        onValueChange = { text = it },
    )
}
