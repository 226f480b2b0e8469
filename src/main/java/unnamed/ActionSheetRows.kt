package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage

/** One row of the action sheet: [icon], [text] and, when given, [trailingContent]; a tap calls [onClick]. */
@Composable
fun ActionSheetItem(
    icon: @Composable () -> Unit,
    text: String,
    onClick: () -> Unit,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = SpacingTokens.medium, vertical = SpacingTokens.smallMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon()
        Spacer(Modifier.size(SpacingTokens.medium))
        Text(text, Modifier.weight(1f), color = AppTheme.colors.textPrimary, style = AppTypography.body)
        trailingContent?.invoke()
    }
}

/** The icon of an action row, drawn in the sheet's icon colour. */
@Composable
fun ActionIcon(@DrawableRes icon: Int) {
    Icon(painterResource(icon), contentDescription = null, Modifier.size(SpacingTokens.large), tint = AppTheme.colors.iconPrimary)
}

/** The sheet's header: the promo image, if any, beside the kicker and the headline; a tap calls [onClick]. */
@Composable
fun ActionSheetHeader(sheet: ActionSheet, onClick: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(bottom = SpacingTokens.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        sheet.promoImageUrl?.let { url ->
            AsyncImage(
                model = url,
                contentDescription = null,
                modifier = Modifier.size(64.dp).clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.size(SpacingTokens.medium))
        }
        Column(Modifier.weight(1f)) {
            sheet.kicker?.let { Text(it, color = AppTheme.colors.secondaryText, style = AppTypography.labelMedium) }
            Text(sheet.headline, color = AppTheme.colors.textPrimary, style = AppTypography.headline)
        }
    }
}

/** What the sheet shows while its content is on its way. */
@Composable
fun ActionSheetLoadingIndicator() {
    Box(Modifier.fillMaxWidth().padding(SpacingTokens.large), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = AppTheme.colors.primary)
    }
}

/** Marks the listen row whose audio is playing: a solid dot. */
@Composable
fun AudioPlayingIndicator(modifier: Modifier = Modifier) {
    Box(modifier.padding(SpacingTokens.extraSmall).clip(CircleShape).background(AppTheme.colors.primary))
}

/** The icon of an action's row (save and queue rows pick theirs from their state). */
@DrawableRes
fun iconRes(action: FeedAction): Int = when (action) {
    is FeedAction.ShareAction -> R.drawable.ic_action_share
    is FeedAction.GiftAction -> R.drawable.ic_action_gift
    is FeedAction.ListenAction -> R.drawable.ic_action_listen
    is FeedAction.SaveAction -> if (action.saved) R.drawable.ic_action_save_filled else R.drawable.ic_action_save
    is FeedAction.CommentsAction -> R.drawable.ic_action_comments
    is FeedAction.QueueAction -> if (action.queued) R.drawable.ic_action_remove_from_queue else R.drawable.ic_action_add_to_queue
    is FeedAction.GoToDetails -> R.drawable.ic_action_details
}

/** The label of an action's row when the payload gives it no text. */
@StringRes
fun defaultLabelRes(action: FeedAction): Int = when (action) {
    is FeedAction.ShareAction -> R.string.action_sheet_action_share
    is FeedAction.GiftAction -> R.string.action_sheet_action_gift
    is FeedAction.ListenAction -> R.string.action_sheet_action_listen
    is FeedAction.SaveAction -> if (action.saved) R.string.action_sheet_action_saved else R.string.action_sheet_action_save
    is FeedAction.CommentsAction -> R.string.action_sheet_action_comments
    is FeedAction.QueueAction -> if (action.queued) R.string.action_sheet_action_remove_from_queue else R.string.action_sheet_action_add_to_queue
    is FeedAction.GoToDetails -> R.string.action_sheet_action_go_to_details
}
