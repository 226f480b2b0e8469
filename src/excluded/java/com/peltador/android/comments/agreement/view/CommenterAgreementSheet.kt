package com.peltador.android.comments.agreement.view

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.peltador.android.comments.R
import unnamed.CommentsDimensions
import unnamed.CommentsTheme

@Composable
private fun BackIconContent() {
  Icon(
    painter = painterResource(R.drawable.ic_arrow_back),
    contentDescription = "Back",
    modifier = Modifier
      .size(CommentsDimensions.IconSizeMedium)
      .testTag("Back Button"),
    tint = CommentsTheme.styleGuideColor.commentsTextPrimary
  )
}

@Composable
private fun SheetSnackbar(snackbarData: SnackbarData) {
  // Uses the default Snackbar look; only the data comes from the caller.
  Snackbar(
    snackbarData = snackbarData,
  )
}
