/*
 * Renders a settings screen for non-essential trackers. It shows a header, body text with a
 * tappable cookie-policy link and a divider, then one of two lower sections: a sentence stating
 * the current choice with a control to edit it, or a heading with agree and disagree controls. The
 * caller owns the choice: it arrives through state and leaves through onOptInGDPR or onOptOutGDPR.
 * The local editButtonSelected flag only decides which lower section is drawn. getBodyString tags
 * the link text, and the click handler finds that tag by character offset before navigating, while
 * getConfirmationString builds the summary sentence for an accepted or rejected state.
 */
package com.peltador.android.compliance.purr.ui.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.c
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.peltador.android.compliance.purr.ui.models.YourTrackerState
import com.peltador.android.compliance.purr.ui.ui.compose.PrivacyBulletsHeader
import com.peltador.android.compliance.purr.ui.ui.compose.PurrHeader

import unnamed.NytTheme
import unnamed.PurrDestination
import unnamed.PurrStrings
import unnamed.bodyTextStyle
import unnamed.headerTextStyle

@Composable
fun YourTrackerSettingsScreen(
    state: State<YourTrackerState>,
    navController: NavController,
    onOptInGDPR: () -> Unit,
    onOptOutGDPR: () -> Unit,
    checkDeviceOnline: () -> Boolean
) {

    // Reading state.value during composition subscribes this screen, so a new state from the
    // caller triggers recomposition.
    val yourTrackerState: YourTrackerState = state.value
    // remember keeps the edit flag across recompositions; it starts false, so a saved choice first
    // shows as the summary.
    var editButtonSelected by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .background(NytTheme.colors.appBackground.primary)
            .fillMaxHeight()
    ) {
        PurrHeader(title = PurrStrings.your_tracker_settings, navController)

        PrivacyBulletsHeader(text = PurrStrings.nonessential_trackers)

        // The same AnnotatedString is both rendered and searched in onClick, so the tapped offsets
        // line up with the tag ranges.
        val bodyText = getBodyString()
        // onClick gets the tapped character offset, and querying the range offset..offset returns
        // only annotations covering that character, so taps outside the link find none and do
        // nothing. Example: if body_1 is 20 characters, the link starts at offset 21, after the
        // space.
        ClickableText(
            modifier = Modifier
                .padding(horizontal = 22.dp),
            text = bodyText,
            style = bodyTextStyle,
            onClick = {
                bodyText.getStringAnnotations("CookiePolicyTag", it, it)
                    .firstOrNull()?.let {
                        // While offline, a tap on the link is ignored with no feedback.
                        if (checkDeviceOnline()) {
                            navController.navigate(PurrDestination.CookiePolicy.route)
                        }
                    }
            },
        )

        Divider(
            modifier = Modifier
                .padding(
                    start = 22.dp, top = 22.dp,
                    end = 0.dp, bottom = 22.dp
                ),
            color = NytTheme.colors.divider
        )
        // UNSELECTED always falls through to the choice section, as does any state once the edit
        // flag is set.
        if ((yourTrackerState != YourTrackerState.UNSELECTED) && !editButtonSelected) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    text = getConfirmationString(yourTrackerState),
                    modifier = Modifier
                        .padding(horizontal = 22.dp)
                        .weight(1f),
                    color = NytTheme.colors.appBackground.content,
                    style = bodyTextStyle
                )
                // Setting the flag makes the next recomposition switch to the choice section; the
                // caller's state itself is unchanged.
                c(
                    modifier = Modifier
                        .padding(end = 22.dp)
                        .width(IntrinsicSize.Min),
                    onClick = { editButtonSelected = true },
                    border = BorderStroke(1.dp, NytTheme.colors.appBackground.content),
                    colors = ButtonDefaults.j(
                        NytTheme.colors.appBackground.primary,
                        NytTheme.colors.appBackground.content,
                    ),
                ) {
                    Text(text = "Edit Preference")
                }
            }
        } else {
            Text(
                text = stringResource(PurrStrings.reject_tracker_header),
                modifier = Modifier.padding(horizontal = 22.dp),
                color = NytTheme.colors.textPrimary,
                style = headerTextStyle
            )

            Spacer(modifier = Modifier.padding(8.dp))

            // The flag is cleared after the callback, so once the caller's state is no longer
            // UNSELECTED the summary shows again; while it stays UNSELECTED the choices remain
            // visible.
            c(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 22.dp),
                onClick = {
                    onOptInGDPR.invoke()
                    editButtonSelected = false
                },
                border = BorderStroke(1.dp, NytTheme.colors.appBackground.content),
                colors = ButtonDefaults.j(
                    NytTheme.colors.appBackground.primary,
                    NytTheme.colors.appBackground.content,
                ),
            ) {
                Text(text = stringResource(PurrStrings.agree))
            }

            Spacer(Modifier.padding(4.dp))

            // Mirrors the agree path, but reports the choice through onOptOutGDPR.
            c(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 22.dp),
                onClick = {
                    onOptOutGDPR.invoke()
                    editButtonSelected = false
                },
                border = BorderStroke(1.dp, NytTheme.colors.appBackground.content),
                colors = ButtonDefaults.j(
                    NytTheme.colors.appBackground.primary,
                    NytTheme.colors.appBackground.content,
                ),
            ) {
                Text(text = stringResource(PurrStrings.disagree))
            }
        }
    }
}

/**
 * Builds body_1, a space, the cookie-policy link, then body_2. The opening body-colour style is
 * never popped, so it covers the whole string, with the link style nested over the link words.
 */
@Composable
private fun getBodyString() =
    buildAnnotatedString {
        val builder = this
        builder.pushStyle(SpanStyle(color = NytTheme.colors.appBackground.content))
        builder.append(stringResource(PurrStrings.your_tracker_settings_body_1))
        builder.append(" ")
        builder.pushStyle(
            SpanStyle(
                color = NytTheme.colors.link,
                textDecoration = TextDecoration.Underline
            )
        )
        // Must match the tag the click handler queries in YourTrackerSettingsScreen, or taps on
        // the link find nothing.
        val tag = "CookiePolicyTag"
        // Only the tag is matched; the "cookiePolicy" value is not read by the handler in
        // YourTrackerSettingsScreen.
        builder.pushStringAnnotation(
            tag
            , annotation = "cookiePolicy"
        )
        builder.append(stringResource(PurrStrings.cookie_policy))
        // Closes the annotation and the link style; the body style stays open.
        builder.pop()
        builder.pop()

        // No space is appended before body_2, so any separation must come from the resource text.
        builder.append(stringResource(PurrStrings.your_tracker_settings_body_2))
    }

/**
 * For ACCEPTED this yields youve, a space, accepted in the pushed weight style, a space, then
 * use_of_trackers.
 */
@Composable
private fun getConfirmationString(state: YourTrackerState) =
    if (state == YourTrackerState.UNSELECTED) {
        // The screen calls this only when the state is not UNSELECTED, so this branch is not
        // reached from there.
        AnnotatedString("")
    } else {
        buildAnnotatedString {
            append(stringResource(PurrStrings.youve))
            append(" ")
            pushStyle(SpanStyle(fontWeight = FontWeight.a()))
            // Any state other than ACCEPTED that reaches here reads as rejected.
            if (state == YourTrackerState.ACCEPTED) {
                append(stringResource(PurrStrings.accepted))
            } else {
                append(stringResource(PurrStrings.rejected))
            }
            // Popping here limits the weight style to the single verb.
            pop()
            append(" ")
            append(stringResource(PurrStrings.use_of_trackers))
            toAnnotatedString()
        }
    }
