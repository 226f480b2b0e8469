/*
 * Renders the privacy-choices screen: a top bar wired to navController, an opt-out heading and
 * body text, then one of two bottom sections. If the state reports a confirmed opt-out, it shows a
 * confirmation banner with a theme-aware check icon, plus a warning when the preference may be
 * forgotten. Otherwise it shows an outlined opt-out button. The screen only reads state through
 * two PrivacyChoicesState queries and never changes it; a tap is handed to onOptOutClick, and the
 * new state arrives through the State value on recomposition.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.peltador.android.compliance.purr.ui.ui.compose.PurrComposeUI
import com.peltador.android.compliance.purr.ui.ui.compose.StyledTextField
import com.peltador.android.compliance.purr.ui.ui.compose.TextField

import unnamed.NytTheme
import unnamed.PrivacyChoicesState
import unnamed.PurrDrawables
import unnamed.PurrStrings
import unnamed.authTypographyH5

@Composable
fun YourPrivacyChoicesScreen(
    state: State<PrivacyChoicesState>,
    onOptOutClick: () -> Unit,
    navController: NavController
) {
    // Filling the height lets the primary background cover the whole screen even when the content
    // is short.
    Column(
        modifier = Modifier
            .background(NytTheme.colors.base.bgPrimary)
            .fillMaxHeight(),
    ) {
        PurrComposeUI(
            headlineText = PurrStrings.your_privacy_choices,
            navController = navController
        )
        // The heading copies the H5 style and overrides only its colour and weight.
        StyledTextField(
            headline = PurrStrings.opt_out,
            style = authTypographyH5.copy(
                color = NytTheme.colors.base.contentPrimary,
                fontWeight = FontWeight.a(),
            ),
        )
        TextField(
            headline = PurrStrings.privacy_choices_body,
        )
        // This state is re-read on every recomposition, so the screen swaps from the button to the
        // banner as soon as the state reports the opt-out.
        if (state.value.isConfirmedOptOut()) {
            Spacer(modifier = Modifier.padding(16.dp))
            // The padding comes before the width, so it sits outside the 310dp content. The banner
            // is therefore 310 + 2×20 = 350dp wide, and the secondary background covers all of it.
            Row(
                modifier = Modifier
                    .background(
                        NytTheme.colors.bgSecondary
                    )
                    .padding(horizontal = 20.dp, vertical = 12.dp)
                    .width(310.dp)
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The check icon drawable follows the system dark-theme setting, not the app
                // palette.
                Image(
                    modifier = Modifier
                        .padding(start = 7.dp, top = 4.dp),
                    painter = painterResource(if (isSystemInDarkTheme()) PurrDrawables.greencheckdark else PurrDrawables.greencheck),
                    contentDescription = "",
                )
                TextField(
                    headline = PurrStrings.opted_out_confirmation,
                )
            }
            // This warning can only appear together with the confirmation banner, because it is
            // nested inside the confirmed branch.
            if (state.value.prefMayBeForgotten()) {
                Spacer(modifier = Modifier.padding(16.dp))
                TextField(
                    headline = PurrStrings.pref_may_be_forgotten,
                )
            }
        } else {
            // The content and background use the screen's own colours, so the 1dp content-coloured
            // border is what gives the button its outlined look.
            Button(
                onClick = { onOptOutClick() },
                colors = ButtonDefaults.j(
                    contentColor = NytTheme.colors.base.contentPrimary,
                    backgroundColor = NytTheme.colors.base.bgPrimary,
                ),
                border = BorderStroke(
                    1.dp,
                    NytTheme.colors.base.contentPrimary
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(22.dp),
            ) {
                TextField(
                    headline = PurrStrings.opt_out,
                )
            }
        }
    }
}
