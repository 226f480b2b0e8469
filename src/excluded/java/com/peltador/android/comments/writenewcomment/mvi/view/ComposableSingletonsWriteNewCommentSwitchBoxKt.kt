/*
 * Holds one reusable composable lambda that draws the switch box with a fixed email-notification
 * label.
 */
package com.peltador.android.comments.writenewcomment.mvi.view

import androidx.compose.runtime.Composable

object `ComposableSingletons$WriteNewCommentSwitchBoxKt` {
    internal val lambda_1: @Composable () -> Unit =
        { WriteNewCommentSwitchBox("Email me when my comment is published and if a journalist responds.") }
}
