/*
 * Draws a tappable banner row with an icon and a two-part text line. Both parts take the audm text
 * colour, and only the second part is underlined. The caller supplies the tap action.
 */
package com.peltador.android.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.peltador.android.audiotab.R
import com.peltador.android.designsystem.uicompose.ui.ExtendedTheme

@ExperimentalFoundationApi
@Composable
fun AudmItem(onClick: () -> Unit = {}) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 32.dp)
            .background(ExtendedTheme.colors.audmBackground)
            .clickable(onClick = onClick),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_narrated_articles_icon),
            contentDescription = null
        )
        // buildAnnotatedString and withStyle are inline, so stringResource can be called inside
        // their lambdas. The trailing space belongs to the first, non-underlined span, which keeps
        // the underline from starting before the second string.
        val text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = ExtendedTheme.colors.audmTextColor
                )
            ) {
                append(stringResource(id = R.string.audm_item_text_pre))
                append(" ")
            }
            withStyle(
                style = SpanStyle(
                    color = ExtendedTheme.colors.audmTextColor,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(stringResource(id = R.string.audm_item_text_post))
            }
        }
        // The span colours apply to their ranges on top of audmTextStyle. The 20dp start padding
        // separates the text from the icon.
        Text(
            text = text,
            modifier = Modifier.padding(start = 20.dp),
            style = ExtendedTheme.typography.audmTextStyle
        )
    }
}
