/*
 * Shows a modal share prompt built with Compose. A private composable draws a rounded card with a
 * title row and close button, a body text and a full-width action button. Two public entry points
 * fill it with fixed string and icon resources, one for a plain share and one for a gift share.
 * Whether the dialog shows is held in a remembered flag that starts true. Dismissing from outside
 * or through the close button clears the flag and calls onDismiss, while the action button clears
 * it and calls onClick.
 */
package com.peltador.android.share.dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.peltador.android.designsystem.uicompose.composable.ButtonDialog
import com.peltador.android.designsystem.uicompose.ui.tpl.TPLTypography
import com.peltador.android.share.sheet.NYTShareBottomSheetRowItem
import com.peltador.android.tpl.TPLSize

import unnamed.AppTheme
import unnamed.R
import unnamed.bodyFontFamily

/**
 * Title, body and button are string resource ids resolved on each composition, and buttonIcon is a
 * drawable id handed to the row item. The modifier styles the inner card, not the dialog window.
 */
@Composable
private fun NYTShareDialog(
    @StringRes title: Int,
    @StringRes body: Int,
    @StringRes button: Int,
    @DrawableRes buttonIcon: Int,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The flag lives in this composable, so a caller cannot reopen the dialog after it closes.
    // Only leaving and re-entering the composition creates a fresh flag that is true again.
    var showDialog by remember { mutableStateOf(true) }
    // Once the flag is false nothing is emitted, which removes the dialog window.
    if (showDialog) {
        // A back press or an outside tap lands in onDismissRequest. Turning off
        // usePlatformDefaultWidth lets the card below choose its own width instead of the platform
        // dialog width.
        Dialog(
            onDismissRequest = {
                showDialog = false
                onDismiss()
            },
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            // The card spans 90% of the width the window allows. Padding comes after background,
            // so the 20dp inset sits inside the rounded coloured area.
            Box(
                modifier
                    .fillMaxWidth(0.9f)
                    .background(
                        color = AppTheme.colors.backgroundPrimary,
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(20.dp),
                contentAlignment = Alignment.TopStart

            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // SpaceBetween keeps the title on the left and pushes the close button to the
                    // right edge.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Text(
                            text = stringResource(title),
                            color = AppTheme.colors.contentPrimary,
                            style = TPLTypography.title18.value
                        )
                        // The 32dp circle gives the close icon a filled round backdrop.
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .background(AppTheme.colors.backgroundSecondary, shape = CircleShape),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The close button clears the flag and reports through onDismiss, just
                            // as an outside dismissal does, so the caller sees one kind of cancel.
                            ButtonDialog(

                                paddingHorizontal = 12.dp,
                                paddingVertical = 0.dp,
                                tint = AppTheme.colors.contentPrimary,
                                onClick = {
                                    showDialog = false
                                    onDismiss()
                                },
                                icon = R.drawable.ic_close_share
                            )
                        }
                    }
                    // A small gap separates the title row from the body.
                    Spacer(modifier = Modifier.size(TPLSize.spacing1.value))
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The body uses an inline style instead of a typography token. A line
                        // height of 1.3em on 16sp text gives about 20.8sp per line.
                        Text(
                            text = stringResource(body),
                            color = AppTheme.colors.contentSecondary,
                            style = TextStyle(
                                fontSize = 16.sp,
                                fontFamily = bodyFontFamily,
                                fontWeight = FontWeight.e(),
                                lineHeight = 1.3.em
                            )
                        )
                    }
                    // A larger gap separates the body from the action button.
                    Spacer(modifier = Modifier.size(TPLSize.spacing3.value))
                    Row {

                        // The action calls onClick, not onDismiss, so the caller can tell
                        // acceptance from cancellation. A null elevation removes the shadow, and
                        // the 56dp minimum height keeps the button at least that tall even when
                        // its content is shorter.
                        Button(
                            onClick = {
                                showDialog = false
                                onClick()
                            },
                            modifier = Modifier
                                .defaultMinSize(minHeight = 56.dp)
                                .fillMaxWidth(),
                            elevation = null,
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.j(
                                AppTheme.colors.backgroundSecondary,
                                AppTheme.colors.contentPrimary,
                                AppTheme.colors.contentPrimary.copy(alpha = 0.4f)
                            )
                        ) {
                            // The button content is a label and icon row in the same style the
                            // sheet rows use.
                            NYTShareBottomSheetRowItem(
                                text = stringResource(button),
                                textStyle = TPLTypography.title16.value,
                                textColor = AppTheme.colors.contentPrimary,
                                tint = AppTheme.colors.contentPrimary,
                                icon = buttonIcon
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Plain share variant: fixed title, body and button strings with the article share icon.
 */
@Preview
@Composable
fun NYTShareBasicDialog(onClick: () -> Unit, modifier: Modifier=Modifier,onDismiss: () -> Unit) {
    NYTShareDialog(
        title = R.string.share_dialog_title,
        body = R.string.share_dialog_body,
        button = R.string.share_dialog_button,
        buttonIcon = R.drawable.ic_share_article,
        onClick = onClick,
        modifier = modifier,
        onDismiss = onDismiss


    )
}

/**
 * Gift share variant: the same layout and callbacks with gift strings and the gift icon.
 */
@Preview
@Composable
fun NYTShareGiftDialog(onClick: () -> Unit,modifier: Modifier=Modifier, onDismiss: () -> Unit) {
    NYTShareDialog(
        title = R.string.share_gift_dialog_title,
        body = R.string.share_gift_dialog_body,
        button = R.string.share_gift_dialog_button,
        buttonIcon = R.drawable.ic_share_gift,
        onClick = onClick,
        modifier=modifier,
        onDismiss=onDismiss
    )
}
