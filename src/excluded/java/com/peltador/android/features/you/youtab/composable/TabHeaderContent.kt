/*
 * Builds the header of the "You" tab in Compose: a greeting chosen by time of day, an optional
 * initial-letter avatar, an action button, and an "add your name" prompt when the name is blank.
 * YouTabScreenHeader collects the view model's user and name-update state, derives edge padding
 * from the window size class, and passes model-backed callbacks down to NameContentWithActions,
 * which places the avatar, greeting and subtitle. HeaderGreeting puts a caret icon after the name
 * through headerIcons, whose key must match the id used in buildNameWithCaret. The sign-in
 * callbacks return a Boolean, and false shows the offline error.
 */
package com.peltador.android.features.you.youtab.composable

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.peltador.android.designsystem.uicompose.composable.TemplateAvatar
import com.peltador.android.features.you.youtab.YouScreenViewModel
import com.peltador.android.utils.composeutils.LifecycleEffect
import java.time.LocalTime
import unnamed.Avatar
import unnamed.AvatarUrl
import unnamed.ColorTokens
import unnamed.HeaderActionButton
import unnamed.R
import unnamed.SpacingTokens
import unnamed.TplColors
import unnamed.TypographyTokens
import unnamed.edgePadding
import unnamed.findComponentActivity
import unnamed.showOfflineError
import unnamed.thenIf
import unnamed.toColor

/**
 * Text looks up inline content by the id passed to appendInlineContent, so renaming this key in
 * only one place makes the caret disappear; the placeholder is a 16sp square centered on the text
 * line.
 */
val headerIcons = mapOf(
    "nameCaretIcon" to InlineTextContent(
        Placeholder(16.sp, 16.sp, PlaceholderVerticalAlign.Center)
    ) {
        // The caret has no content description, so accessibility services read only the
        // surrounding text.
        Icon(
            painter = painterResource(R.drawable.ic_caret),
            contentDescription = null
        )
    }
)

/**
 * The whole row is one clickable button, so the label and caret share a single touch target; a
 * false result from onSignIn shows the offline error on the given activity.
 */
@Composable
fun HeaderSubTitle(
    onSignIn: () -> Boolean,
    activity: Activity
) {
    Row(
        modifier = Modifier.clickable(role = Role.Button) {
            if (!onSignIn()) {
                showOfflineError(activity)
            }
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.add_your_name),
            color = ColorTokens.secondaryText.toColor(),
            style = TypographyTokens.headerText
        )
        Spacer(
            modifier = Modifier.width(SpacingTokens.small)
        )
        Icon(
            painter = painterResource(R.drawable.ic_caret),
            contentDescription = null,
            modifier = Modifier.size(SpacingTokens.medium),
            tint = ColorTokens.secondaryText.toColor()
        )
    }
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun YouTabScreenHeader(
    model: YouScreenViewModel,
    modifier: Modifier = Modifier
) {
    val userState by model.userState.collectAsState()
    // shouldUpdateName() is called on every recomposition, and its current value is what the
    // lifecycle effect below reads.
    val shouldUpdateName by model.shouldUpdateName().collectAsState()

    // The lookup can return null; then windowSizeClass is null as well, and the surface is drawn
    // with padding but no content.
    val activity = findComponentActivity()

    val windowSizeClass = activity?.let { calculateWindowSizeClass(it) }

    // Asks the model to refresh the name only while the collected flag is true.
    LifecycleEffect(
        Unit
    ) {
        if (shouldUpdateName) {
            model.updateName()
        }
    }

    val headerBackgroundColor = TplColors.current.background

    // The top inset is the window-size edge padding plus 8dp, and the same edge padding is used
    // horizontally for the content.
    Surface(
        modifier = modifier
            .background(TplColors.current.background)
            .padding(top = edgePadding(windowSizeClass) + 8.dp),
        color = headerBackgroundColor
    ) {
        if (activity != null) {
            // A missing user becomes an empty name, which takes the blank-name path below: no
            // avatar, a greeting ending in "." and the add-name subtitle.
            val userName = userState?.name ?: ""
            // Online status is read here as a plain value, not collected as state.
            val isOnline = model.networkState().isOnline()
            val contentModifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = edgePadding(windowSizeClass))

            // Both onSignIn and shouldShowDialog return the model's Boolean result, which the
            // click handlers use to decide whether to show the offline error.
            NameContentWithActions(
                isOnline = isOnline,
                onSignIn = { model.onNameClicked(activity) },
                name = userName,
                onNameAction = {
                    if (userState == null) {
                        model.onActionClickedWithoutUser()
                    } else {
                        model.onActionClickedWithUser()
                    }
                    model.onActionClicked(activity)
                },
                modifier = contentModifier,
                shouldShowDialog = { model.onAddNameClicked(activity) }
            )
        }
    }
}

@Composable
fun NameContentWithActions(
    isOnline: Boolean,
    onSignIn: () -> Boolean,
    name: String,
    onNameAction: () -> Unit,
    modifier: Modifier = Modifier,
    shouldShowDialog: () -> Boolean
) {
    // Throws if no ComponentActivity is found; the caller composes this only after its own lookup
    // returned an activity.
    val activity = findComponentActivity()!!

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An avatar appears only for a non-blank name while online, so name[0] always exists; for
        // "Ana" online the avatar uses 'A', and offline the greeting stays in the top row.
        val avatarData = if (name.isNotBlank() && isOnline) {
            TemplateAvatar.forInitial(name[0])
        } else {
            null
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Box gets six weight shares while the button asks for one share without fill, so
            // the button keeps its natural width and the Box takes the remaining space.
            Box(
                modifier = Modifier.fillMaxWidth().weight(6f)
            ) {
                // With an avatar the greeting moves below the top row
                if (avatarData != null) {
                    Column {
                        val avatarUrl = AvatarUrl.fromGlyph(avatarData.glyphFileName)
                        Avatar(
                            avatarUrl,
                            null,
                            false,
                            false,
                            {},
                            Modifier.size(48.dp),
                            avatarData.backgroundColor
                        )
                        Spacer(
                            modifier = Modifier.height(SpacingTokens.medium)
                        )
                    }
                } else {
                    HeaderGreeting(name, onSignIn, activity)
                }
            }

            HeaderActionButton(
                onNameAction,
                Modifier.weight(1f, fill = false)
            )
        }

        // The greeting is drawn either here, under the avatar, or inside the top-row Box, never in
        // both places, because both branches test avatarData.
        if (avatarData != null) {
            Spacer(
                modifier = Modifier.height(SpacingTokens.small)
            )
            HeaderGreeting(name, onSignIn, activity)
        }

        // A blank name adds the subtitle, whose click goes to the add-name callback instead of
        // onSignIn.
        if (name.isBlank()) {
            Spacer(
                modifier = Modifier.height(SpacingTokens.small)
            )
            HeaderSubTitle(shouldShowDialog, activity)
        }

        Spacer(
            modifier = Modifier.height(SpacingTokens.large)
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HeaderGreeting(
    name: String,
    onSignIn: () -> Boolean,
    activity: Activity
) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        // At 09:00 with name "Ana" this gives the morning greeting, then ", Ana ", then the caret;
        // with a blank name it gives the greeting followed by ".".
        val greeting = buildAnnotatedString {
            append(getGreetingText(activity))
            if (name.isBlank()) {
                append(".")
            } else {
                append(buildNameWithCaret(", $name ^"))
            }
        }

        Text(
            text = greeting,
            modifier = Modifier
                .thenIf(name.isNotBlank()) {
                    clickable(role = Role.Button) {
                        if (!onSignIn()) {
                            showOfflineError(activity)
                        }
                    }
                }
                .semantics { heading() }
                .weight(9f, fill = false),
            color = ColorTokens.primaryText.toColor(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            inlineContent = headerIcons,
            style = TypographyTokens.headerText.copy(fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * Uses the device's local time when called, so the greeting changes only when the header composes
 * again.
 */
fun getGreetingText(context: Context): String {
    val hour = LocalTime.now().hour
    val greetingRes = when (getTimeGreeting(hour)) {
        TimeGreeting.MORNING -> R.string.morning_greeting
        TimeGreeting.AFTERNOON -> R.string.afternoon_greeting
        TimeGreeting.EVENING -> R.string.evening_greeting
    }
    return context.getString(greetingRes)
}

/**
 * 3 to 11 is morning and 12 to 16 is afternoon; everything else, including 0 to 2 and 17 to 23, is
 * evening, so hour 2 gives EVENING and hour 16 gives AFTERNOON.
 */
fun getTimeGreeting(hour: Int): TimeGreeting {
    return when (hour) {
        in 3..11 -> TimeGreeting.MORNING

        in 12..16 -> TimeGreeting.AFTERNOON
        else -> TimeGreeting.EVENING
    }
}

// The "^" marker is replaced by the inline caret icon
fun buildNameWithCaret(text: String): AnnotatedString {
    return buildAnnotatedString {
        // With the caller's ", $name ^" and a name that has no "^", parts[0] is ", $name " and
        // parts[1] is empty, so the caret comes last.
        val parts = text.split("^")
        append(parts[0])
        // The single space is the alternate text, shown when the Text has no inline content
        // registered for this id.
        appendInlineContent("nameCaretIcon", " ")
        append(parts[1])
    }
}
