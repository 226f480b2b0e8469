/*
 * Holds one reusable composable lambda drawing the top app bar with fixed labels, a false flag and
 * empty callbacks.
 */
package com.peltador.android.comments.writenewcomment.mvi.view

import androidx.compose.runtime.Composable

object `ComposableSingletons$WriteNewCommentTopAppBarKt` {
  internal val lambda_1: @Composable() () -> Unit =
      {
        WriteNewCommentTopAppBar("New comment", "Cancel", "Submit", false, {}) {
        }
      }
}
