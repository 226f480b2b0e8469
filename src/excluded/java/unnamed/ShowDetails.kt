/*
 * Lays out an image with a subtitle beside it, an optional follow toggle under the subtitle, and
 * an optional description below that row. ShowDetails adds FollowButton only when both the follow
 * count and the follow state are non-null. In that same case it replaces the row's semantics so a
 * screen reader treats the whole row as one button. FollowButton clears its own semantics so the
 * action is not announced twice. Tapping the button and the accessibility action both pass the
 * same followCount to onFollowToggled.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp

@Composable
fun FollowButton(
    isFollowing: Boolean,
    onClick: () -> Unit,
) {
    // Following uses the swapped() form of the same two swatches that the not-following state uses
    // for its fill and text.
    val backgroundColor = if (isFollowing) TplColors.swatch14.swapped().composeColor() else TplColors.swatch14.composeColor()
    val textColor = if (isFollowing) TplColors.swatch01.swapped().composeColor() else TplColors.swatch01.composeColor()

    val stroke = TplColors.swatch11.composeColor()
    // The border and the background share this shape, so both follow the same rounded outline.
    val shape = RoundedCornerShape(SpacingTokens.standard)

    // The outer vertical padding sits outside the border and background, so that gap stays
    // unfilled. The horizontal padding comes after them, so it spaces the content inside the
    // outline.
    Box(
        modifier = Modifier
            .padding(vertical = SpacingTokens.standard)
            .wrapContentWidth()
            .height(SpacingTokens.huge)
            .border(width = SpacingTokens.small, color = stroke, shape = shape)
            .background(backgroundColor, shape)
            .clickable { onClick() }
            // The enclosing row already describes the follow action.
            .clearAndSetSemantics {}
            .padding(horizontal = SpacingTokens.regular),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.xsmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checkmark has a null description because its meaning is conveyed by the label
            // and by the row semantics.
            if (isFollowing) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_checkmark),
                    contentDescription = null,
                    modifier = Modifier.size(SpacingTokens.regular),
                    tint = textColor,
                )
            }
            Text(
                text = stringResource(id = if (isFollowing) R.string.following else R.string.follow),
                style = TypographyTokens.label14,
                color = textColor,
            )
        }
    }
}

@Composable
fun ShowDetails(
    title: String,
    subtitle: String,
    description: String?,
    isFollowing: Boolean?,
    followCount: Int?,
    onFollowToggled: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Comparing with true treats a null state as not following, so an unknown state picks the
    // follow wording.
    val actionDescription = stringResource(
        if (isFollowing == true) R.string.action_unfollow_show else R.string.action_follow_show,
    )
    val followingText = stringResource(
        if (isFollowing == true) R.string.accessibility_followed else R.string.follow,
    )

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.large),
        horizontalAlignment = Alignment.Start,
    ) {
        // For accessibility the whole row acts as a single follow toggle.
        val showImageModifier = if (followCount != null && isFollowing != null) {
            Modifier.clearAndSetSemantics {
                contentDescription = "$subtitle, $followingText"
                role = Role.Button
                // Returning true reports the action as handled; it sends the same followCount that
                // the visible button sends.
                onClick(label = actionDescription) {
                    onFollowToggled(followCount)
                    true
                }
            }
        } else {
            Modifier
        }

        Row(
            modifier = showImageModifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The image keeps a fixed 150.dp size whatever the width of the row.
            ShowImage(title, subtitle, size = 150.dp)

            Spacer(modifier = Modifier.size(SpacingTokens.large))

            Column {
                Text(
                    text = subtitle,
                    style = TypographyTokens.label20,
                )

                Spacer(modifier = Modifier.size(SpacingTokens.medium))

                // This matches the semantics condition, and the null checks smart-cast isFollowing
                // to a plain Boolean for the button.
                if (followCount != null && isFollowing != null) {
                    FollowButton(
                        isFollowing = isFollowing,
                        onClick = {
                            onFollowToggled(followCount)
                        },
                    )
                }
            }
        }

        // A null description adds no child, so the column's spacing is applied only between the
        // children that are shown.
        if (description != null) {
            Text(
                text = description,
                style = TypographyTokens.subtitle16,
            )
        }
    }
}
