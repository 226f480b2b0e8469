/*
 * Shows a compact ghost-styled button labelled with a plural-aware comment count, and composes
 * nothing when the count is zero or negative. AllCommentsButton checks the count and hands the
 * label to AllCommentsButtonContent, which picks the plural form from the raw count and then swaps
 * in the formatted number.
 */
@file:JvmName("AllCommentsButtonKt")

package com.peltador.android.comments.comments.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.peltador.android.comments.R
import com.peltador.android.comments.ui.util.formatCommentCount
import com.peltador.android.tpl.button.ButtonSize
import com.peltador.android.tpl.button.ButtonWidth
import com.peltador.android.tpl.button.StandardButton
import java.util.Locale
import unnamed.ButtonColors
import unnamed.CommentsTheme
import unnamed.CommentsTypography

@PreviewLightDark
@Composable
private fun AllCommentsBtnPreview() {
  CommentsTheme {
    AllCommentsButton(
      commentsCount = 83748,
      onClick = {},
    )
  }
}

@Composable
internal fun AllCommentsButton(
  commentsCount: Int,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // A count of zero or below renders no button at all, so the caller's modifier is not applied
  // either.
  if (commentsCount > 0) {
    StandardButton(
      onClick = onClick,
      colors = ButtonColors.ghostNeutral(),
      modifier = modifier,
      enabled = true,
      width = ButtonWidth.Content,
      size = ButtonSize.Compact,
    ) {
      AllCommentsButtonContent(commentsCount)
    }
  }
}

@Composable
private fun RowScope.AllCommentsButtonContent(commentsCount: Int) {
  // Lowercasing with Locale.ROOT keeps the casing the same whatever the device locale.
  val formattedCount = commentsCount.formatCommentCount().lowercase(Locale.ROOT)
  // The plural form is chosen from the raw count, then the raw digits in the result are replaced,
  // e.g. every "83748" becomes the formatted, lowercased value.
  val buttonContentDescription: String =
    pluralStringResource(
      R.plurals.all_comments_button,
      commentsCount,
      commentsCount,
    ).replace(commentsCount.toString(), formattedCount)
  Text(
    text = buttonContentDescription,
    style = buttonStyle,
  )
}

private val buttonStyle = CommentsTypography.label14
