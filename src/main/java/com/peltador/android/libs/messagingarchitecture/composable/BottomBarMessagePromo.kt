/*
 * Shows a fixed-width promotional card with an icon, a message, a close control and a full-width
 * action button below them. It holds no state: the caller supplies the text and both click
 * callbacks, which run on the matching taps.
 */
package com.peltador.android.libs.messagingarchitecture.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.peltador.android.designsystem.uicompose.composable.NavigationButtonIcon

import unnamed.AppTheme
import com.peltador.android.libs.messagingarchitecture.R.drawable as CloseDrawables
import com.peltador.android.libs.messagingarchitecture.R.drawable as PromoDrawables
import com.peltador.android.libs.messagingarchitecture.R.string as PromoStrings

@Composable
fun BottomBarMessagePopUp(
    modifier: Modifier = Modifier,
    messageText: AnnotatedString,
    buttonText: String,
    onClickButton: () -> Unit,
    onClickClose: () -> Unit,
) {
    // Shadow comes before background, and both use the same 4dp rounded shape, so the shadow sits
    // under the card with matching corners.
    Column(
        modifier
            .width(350.dp)
            .shadow(
                elevation = 4.dp,
                shape = RoundedCornerShape(4.dp),
            )
            .background(AppTheme.colors.base, RoundedCornerShape(4.dp)),
    ) {
        // Padding is set only on top, start and end, so the space between this row and the button
        // comes from the button's own 16dp top padding.
        Row(
            Modifier
                .padding(top = 24.dp)
                .padding(start = 24.dp)
                .padding(end = 24.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            Image(
                painterResource(PromoDrawables.newsletter_rec_module_icon),
                contentDescription = "message icon",
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(top = 2.dp),
            )
            // Line height comes from the bodyMedium size, while the glyphs use bodySmall; a 14sp
            // bodyMedium would give 18.2sp between lines.
            Text(
                text = messageText,
                modifier = Modifier.width(200.dp),
                lineHeight = AppTheme.typography.bodyMedium.fontSize * 1.3,
                style = AppTheme.typography.bodySmall,
            )
            // The close tap is forwarded to onClickClose; the content description and drawable
            // come from this module's resources.
            NavigationButtonIcon(
                16.dp,
                0.dp,
                AppTheme.colors.iconTint,
                { onClickClose() },
                Modifier
                    .align(Alignment.Bottom)
                    .padding(top = 2.dp),
                PromoStrings.cd_close_newsletter_promo,
                CloseDrawables.ic_newsletter_close,
            )
        }
        // Padding is applied before fillMaxWidth, so the button fills the width left inside the
        // 24dp insets. Its height is at least 40dp but can grow with the text.
        OutlinedButton(
            onClick = onClickButton,
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .padding(top = 16.dp, bottom = 24.dp)
                .defaultMinSize(minHeight = 40.dp)
                .fillMaxWidth(),
            border = BorderStroke(1.dp, AppTheme.colors.stroke),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = AppTheme.colors.base,
            ),
        ) {
            Text(
                text = buttonText,
                style = AppTheme.typography.button,
            )
        }
    }
}
