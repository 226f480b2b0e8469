/*
 * Provides a single-line search field whose public entry takes a plain query string and whose
 * private overload draws the field from a TextFieldValue. The public SearchBar keeps its own
 * saveable text-and-cursor state, copies outside query changes into it, cuts each edit to
 * maxLength and reports the cut text through onQueryChange. The private overload handles focus: it
 * requests focus when autofocus is set and reports focus changes. It shows a placeholder while the
 * text is empty and a clear button while it is not. Clearing goes back through the same
 * onValueChange, so the length limit and onQueryChange apply to it too.
 */
package com.peltador.android.comments.ui.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.peltador.android.comments.ui.theme.CommentsTheme
import com.peltador.android.comments.ui.theme.LocalCommentsTheme
import com.peltador.android.comments.ui.theme.SearchBarStyle
import unnamed.TextStyles

@Composable
fun SearchBar(
    query: String,
    onQueryChange: (String) -> Unit,
    maxLength: Int,
    modifier: Modifier = Modifier,
    onFocus: () -> Unit = { },
    onUnfocus: () -> Unit = { },
    shouldRequestFocus: Boolean = true,
    placeholder: String? = null,
    style: SearchBarStyle = LocalCommentsTheme.current.searchBarStyle,
) {
    // The saver keeps both the text and the selection across recreation. The initial block runs
    // only once, so later query values reach the field only through the effect below, and the
    // cursor starts at the end of the text.
    var textFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(
            TextFieldValue(
                text = query,
                selection = TextRange(query.length)
            )
        )
    }

    // Sync the field when the query is changed from outside
    LaunchedEffect(query) {
        // When the parent echoes back the text it was just given, the strings match and the cursor
        // stays where the user put it. Only a truly outside change, such as the query becoming
        // "xyz", moves the cursor to the end (3).
        if (textFieldValue.text != query) {
            textFieldValue = textFieldValue.copy(
                text = query,
                selection = TextRange(query.length)
            )
        }
    }

    // Example with maxLength 5: pasting "abcdefgh" with the cursor at 8 gives the text "abcde" and
    // the selection 5..5, and onQueryChange receives "abcde".
    SearchBar(
        value = textFieldValue,
        onValueChange = { newValue ->
            val text = newValue.text.take(maxLength)
            // Keep the selection inside the truncated text
            textFieldValue = newValue.copy(
                text = text,
                selection = TextRange(
                    start = newValue.selection.start.coerceAtMost(text.length),
                    end = newValue.selection.end.coerceAtMost(text.length)
                )
            )

            onQueryChange(text)
        },
        onFocus = onFocus,
        onUnfocus = onUnfocus,
        modifier = modifier,
        autofocus = shouldRequestFocus,
        placeholder = placeholder,
        style = style
    )
}

/**
 * The call inside the field passes only text, so the colour comes from the theme's search bar
 * style and not from the style argument.
 */
@Composable
private fun Placeholder(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalCommentsTheme.current.searchBarStyle.placeholderColor
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = TextStyles.body
    )
}

@Composable
private fun SearchBar(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    onFocus: () -> Unit,
    onUnfocus: () -> Unit,
    modifier: Modifier = Modifier,
    autofocus: Boolean = true,
    placeholder: String? = null,
    style: SearchBarStyle = LocalCommentsTheme.current.searchBarStyle,
) {
    // The requester is remembered so the same instance stays attached to the text field across
    // recompositions.
    val focusRequester = remember { FocusRequester() }

    // Keyed on autofocus, so focus is requested on first composition and again only when the flag
    // turns true. Setting it to false does not clear focus.
    LaunchedEffect(autofocus) {
        if (autofocus) {
            focusRequester.requestFocus()
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip comes before background so the fill takes the rounded shape. Weight lets the field
        // take the row width left over at a fixed 34dp height.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .animateContentSize()
                .weight(1f)
                .height(34.dp)
                .clip(RoundedCornerShape(Dimens.cornerRadius))
                .background(style.backgroundColor)
                .focusRequester(focusRequester)
                .onFocusChanged {
                    // Compose also calls this for the initial focus state, so onUnfocus may run
                    // once before any user interaction.
                    if (it.isFocused) {
                        onFocus()
                    } else {
                        onUnfocus()
                    }
                },
            textStyle = TextStyles.body.copy(color = style.textColor),
            singleLine = true,
            cursorBrush = SolidColor(style.cursorColor),
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier.padding(horizontal = 6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Default.Search,
                        contentDescription = "Search Icon",
                        modifier = Modifier.size(Dimens.iconSize),
                        tint = style.placeholderColor
                    )

                    Spacer(modifier = Modifier.width(Dimens.spacing))

                    // Children are drawn in order, so the inner text field sits on top of the
                    // placeholder in the same start-aligned slot.
                    Box(
                        modifier = Modifier
                            .weight(1f),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The placeholder needs both a non-empty hint and an empty value. A null
                        // or empty placeholder shows nothing.
                        if (!placeholder.isNullOrEmpty() && value.text.isEmpty()) {
                            Placeholder(placeholder)
                        }

                        innerTextField()
                    }

                    // The clear button exists only while there is text, so it disappears as soon
                    // as clearing empties the value.
                    if (value.text.isNotEmpty()) {
                        Spacer(modifier = Modifier.width(Dimens.spacing))

                        Box(
                            modifier = Modifier
                                .size(Dimens.clearIconSize)
                                .background(style.placeholderColor, CircleShape)
                                .clip(CircleShape)
                                .clickable {
                                    // This goes through the outer lambda, which cuts the empty
                                    // text (no change), places the selection at 0 and calls
                                    // onQueryChange with an empty string.
                                    onValueChange(TextFieldValue(""))
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = Icons.Default.Clear,
                                contentDescription = "Clear search icon",
                                modifier = Modifier.size(Dimens.clearIconSize),
                                tint = style.iconColor
                            )
                        }
                    }
                }
            }
        )
    }
}

@Composable
private fun SearchBarPreview() {
    CommentsTheme {

    }
}
