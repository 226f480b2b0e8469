/*
 * Two pieces of the new-comment screen: a borderless, transparent, multi-line text field for the
 * comment body, and the line beneath it that shows the comment's error or note. Neither holds
 * state of its own. The caller owns the text and any focus request, and passes the error and note
 * in on each composition.
 */
package com.peltador.android.comments.writenewcomment.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.sp
import unnamed.AppTheme
import unnamed.FontFamilyProvider
import unnamed.SpacingTokens

/**
 * The multi-line comment body. Unlike [WriteNewCommentTextField] it wraps and grows with its text;
 * every edit goes straight to [onValueChange].
 */
@Composable
fun WriteNewCommentTextArea(
    value: String,
    placeholder: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester? = null,
) {
    // The field shows only the value passed in, so the caller must feed the text from
    // onValueChange back as value or typing has no visible effect. The focus requester is attached
    // only when one is given. Clear container and indicator colours leave no fill or underline, so
    // the field sits on whatever background its parent draws.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier),
        textStyle = TextStyle(
            color = AppTheme.colors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamilyProvider.textFontFamily(),
            letterSpacing = 0.sp,
        ),
        placeholder = {
            Text(
                placeholder,
                color = AppTheme.colors.textSecondary,
                fontSize = 16.sp,
                fontFamily = FontFamilyProvider.textFontFamily(),
            )
        },
        singleLine = false,
        keyboardOptions = KeyboardOptions.Default.copy(capitalization = KeyboardCapitalization.Sentences),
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
}

/**
 * The line under the comment body: the comment's error when it has one, else the note the view
 * model put on the comment field (such as characters left), else nothing.
 */
@Composable
fun WriteNewCommentFooter(
    errors: String?,
    message: String?,
    modifier: Modifier = Modifier,
) {
    // The Box is composed even when there is nothing to show, so the background and side padding
    // are laid out either way.
    Box(
        modifier = modifier
            .background(AppTheme.colors.background)
            .padding(horizontal = SpacingTokens.contentPadding),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The error wins over the note: with errors "Too long" and message "12 characters left",
        // only "Too long" is shown.
        val text = errors ?: message
        if (text != null) {
            // The colour depends on errors rather than on text, so a note shown alone always gets
            // the secondary colour.
            Text(
                text = text,
                color = if (errors != null) AppTheme.colors.error else AppTheme.colors.textSecondary,
                fontSize = 14.sp,
                fontFamily = FontFamilyProvider.textFontFamily(),
            )
        }
    }
}
