/*
 * Draws a vertical list of value props, each as a row with an icon followed by a text column. The
 * icon comes from the ICON_RES lookup by the prop's icon key, and the chosen resource decides both
 * its top padding and whether it gets the theme tint. The title and description strings are parsed
 * as HTML and converted to annotated text so inline markup styling reaches Text. The caller's
 * modifier is applied to every Row, while the outer Column only wraps its content height.
 */
package com.peltador.android.productlanding.games.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.peltador.android.productlanding.games.compose.ValueProp
import unnamed.AppTheme
import unnamed.DrawableResources
import unnamed.ICON_RES
import unnamed.toAnnotatedString

@Composable
fun ProductValuePropList(
    modifier: Modifier = Modifier,
    valueProps: List<ValueProp>,
    titleStyle: TextStyle,
    descriptionStyle: TextStyle,
) {
    Column(
        modifier = Modifier.wrapContentHeight(),
    ) {
        // Each prop emits its Row and then a 14dp Spacer, so the last item is also followed by the
        // gap.
        valueProps.forEach { prop ->
            Row(modifier = modifier) {
                // A key that is missing from ICON_RES, or that maps to null, falls back to the
                // bullet, so every row always shows an icon.
                val iconResId = ICON_RES[prop.icon] ?: DrawableResources.ic_bullet_point
                // The bullet gets 6dp top padding against 2dp for every other icon, which shifts
                // it further down beside the first text line.
                val iconPadding = if (iconResId == DrawableResources.ic_bullet_point) {
                    Modifier.padding(top = 6.dp, end = 12.dp)
                } else {
                    Modifier.padding(top = 2.dp, end = 12.dp)
                }
                // Only the bullet, main and upsell icons are tinted; the others keep their own colors
                val iconTint = if (iconResId == DrawableResources.ic_bullet_point || iconResId == DrawableResources.ic_main || iconResId == DrawableResources.ic_upsell) {
                    AppTheme.colors.iconTint
                } else {
                    Color.Unspecified
                }

                Icon(
                    painter = painterResource(id = iconResId),
                    contentDescription = null,
                    modifier = iconPadding,
                    tint = iconTint
                )
                Column(
                    modifier = Modifier.wrapContentHeight(),
                ) {
                    // An empty or whitespace-only title skips the title Text, so the description
                    // moves to the top of the column.
                    if (prop.title.isNotBlank()) {
                        val title = HtmlCompat.fromHtml(prop.title, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        Text(
                            text = title.toAnnotatedString(),
                            modifier = Modifier.padding(vertical = 4.dp),
                            style = titleStyle,
                        )
                    }
                    // Unlike the title, the description is always rendered, even when prop.text is
                    // blank.
                    val text = HtmlCompat.fromHtml(prop.text, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    Text(
                        text = text.toAnnotatedString(),
                        color = AppTheme.colors.descriptionText,
                        style = descriptionStyle,
                    )
                }
            }
            Spacer(modifier = Modifier.height(14.dp))
        }
    }
}
