/*
 * Holds three composable lambdas, each created once with the object and reused afterwards. They
 * call the parameterless CommentMessageHeaderYourVoice, CommentMessageHeaderClosedComments and
 * CommentMessageHeaderCommentAsStaffTitle in that order. Because none of the calls takes
 * arguments, each lambda renders the same content every time it is invoked.
 */
package com.peltador.android.comments.comments.mvi.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$CommentsMessageHeaderKt` {
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(264828218, false, @Composable {
            CommentMessageHeaderYourVoice()
        }) as @Composable () -> Unit

    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(-1046596031, false, @Composable {
            CommentMessageHeaderClosedComments()
        }) as @Composable () -> Unit

    @Suppress("UNCHECKED_CAST")
    internal val lambda_3: @Composable () -> Unit =
        composableLambdaInstance(825504740, false, @Composable {
            CommentMessageHeaderCommentAsStaffTitle()
        }) as @Composable () -> Unit
}
