/*
 * Renders a single-line text input for writing a new comment, with an optional error row beneath
 * it. The field holds no text of its own: the caller passes the current text in and gets every
 * edit back through onInputChange, so the previews keep that text in remembered state. The
 * keyboard always offers a "next" action, which by default moves focus down. The error row appears
 * only when errorText is non-null.
 */
package com.peltador.android.comments.writenewcomment.mvi.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peltador.android.comments.R
import com.peltador.android.utils.composeutils.setTestTag

/**
 * The default keyboardActions lambda captures localFocusManager, which itself defaults to
 * LocalFocusManager.current at composition time. Passing custom keyboardActions replaces that
 * behaviour, and the localFocusManager parameter is then only used if the caller's lambda uses it.
 * Since imeAction is fixed to Next below, only onNext is wired by default.
 */
@Composable
fun WriteNewCommentTextField(
    text: String,
    placeholderText: String,
    testTag: String,
    @DrawableRes errorIconId: Int = R.drawable.ic_red_alert,
    errorText: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    localFocusManager: FocusManager = LocalFocusManager.current,
    // By default the "next" IME action moves focus to the field below
    keyboardActions: KeyboardActions = KeyboardActions(
        onNext = {
            localFocusManager.moveFocus(FocusDirection.Down)
        }
    ),
    onInputChange: (String) -> Unit
) {
    // The column stacks the field above the optional error row, and both share the themed
    // background.
    Column(
        modifier = Modifier
            .background(LocalNewNYTColors.current.backgroundApp)
    ) {

        // The field shows exactly the text it is given. If onInputChange does not lead the caller
        // to pass back the new value, typing appears to do nothing. The focused, unfocused and
        // disabled indicator colours are all the same value, so the underline does not change when
        // focus changes. Capitalization is set to Words, so the keyboard suggests a capital at the
        // start of each word.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .setTestTag(testTag),
            value = text,
            onValueChange = onInputChange,
            placeholder = {
                Text(
                    placeholderText,
                    fontFamily = newNytFontFamily,
                    fontWeight = FontWeight.Bold,
                    color = LocalNewNYTColors.current.textColorOverPrimary,
                    letterSpacing = 0.sp,
                )
            },
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = LocalNewNYTColors.current.backgroundCard,
                unfocusedIndicatorColor = LocalNewNYTColors.current.backgroundCard,
                disabledIndicatorColor = LocalNewNYTColors.current.backgroundCard
            ),
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next
            ),
            keyboardActions = keyboardActions,
            visualTransformation = visualTransformation,
            singleLine = true,
            textStyle = TextStyle(
                fontFamily = newNytFontFamily,
                fontWeight = FontWeight.Bold,
                color = LocalNewNYTColors.current.primary,
                letterSpacing = 0.sp,
                fontSize = 16.sp
            )
        )

        // Only null hides the row. An empty string still draws the icon with an empty message next
        // to it.
        if (errorText != null) {
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 4.dp)
                    .fillMaxWidth()
            ) {
                // Top alignment keeps the icon beside the first line when a long message wraps
                // onto several lines.
                Image(
                    painter = painterResource(errorIconId),
                    contentDescription = "error icon",
                    modifier = Modifier
                        .align(Alignment.Top)
                        .padding(end = 8.dp)
                )
                Text(
                    errorText,
                    fontFamily = newNytFontFamily,
                    color = LocalNewNYTColors.current.error,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * This preview starts with an empty field, so it shows the placeholder.
 */
@Preview
@Composable
private fun WriteNewCommentTextFieldPreview() {
    // The state is remembered so the preview reflects edits. Without it, each recomposition would
    // reset the field to empty.
    var text by remember {
        mutableStateOf("")
    }
    WriteNewCommentTextField(
        text = text,
        placeholderText = "Placeholder",
        testTag = "Text Field",
        onInputChange = {
            text = it
        }
    )
}

@Preview
@Composable
private fun NewCommentTextFieldWithErrorPreview() {
    // The field starts with a value wider than the field, to show how the single-line input treats
    // text that does not fit.
    var text by remember {
        mutableStateOf("A super long location that doesn\u2019t fit in this contai")
    }
    WriteNewCommentTextField(
        text = text,
        placeholderText = "Placeholder",
        testTag = "Text Field",
        onInputChange = {
            text = it
        }
    )
}
