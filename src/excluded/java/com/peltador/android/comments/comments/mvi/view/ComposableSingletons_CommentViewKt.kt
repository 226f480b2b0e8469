/*
 * Holds two composable lambdas that each render CommentView with the same contributor, metadata
 * string and comment text, an empty reaction list and callbacks that do nothing. They differ only
 * in the last two flags: lambda_1 passes true for showEditionAndDeletionOptions and
 * isWithinEditionWindow, and lambda_2 passes false for both. Each lambda is built once, when the
 * object is first initialized, and that instance is reused wherever the field is read.
 */
package com.peltador.android.comments.comments.mvi.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$CommentViewKt` {
    /**
     * composableLambdaInstance returns a general composable lambda object, and the cast narrows it
     * to the zero-argument composable function type, which is why the unchecked-cast warning is
     * suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(-1937836573, false, @Composable {
            // With avatarRecyclerFactory null and commentReactionData empty, this call passes no
            // avatar factory and no reactions. The comment text holds curly quotes, a newline and
            // an HTML anchor element, so the view receives multi-line text that contains markup.
            CommentView(
                contributorName = "Alex Sample",
                avatarRecyclerFactory = null,
                metaDataString = "Brooklyn, NY ∙ 17 hours ago",
                commentTextNew = ("“Yoga is all about being in the moment, “ and cats are in the moment " +
                        "“all the time,” said Pat Example, one of two yoga instructors at Meow Parlour," +
                        " a cat shelter and cafe in Lower Manhattan that, like a growing number of " +
                        "places across the country, offers yoga classes with cats.\n" +
                        "How about this style\n" +
                        "<a href=\"http://www.google.com\" " +
                        "target=\"_blank\">http://www.google.com</a>"),
                commentReactionData = listOf(),
                onReplyClick = {},
                onReactionClick = {},
                onDeleteClick = {},
                onEditClick = {},
                showEditionAndDeletionOptions = true,
                isWithinEditionWindow = true,
            )
        }) as @Composable () -> Unit

    @Suppress("UNCHECKED_CAST")
    internal val lambda_2: @Composable () -> Unit =
        composableLambdaInstance(-1518319742, false, @Composable {
            // These arguments match lambda_1 except that both edit-related flags are false.
            CommentView(
                contributorName = "Alex Sample",
                avatarRecyclerFactory = null,
                metaDataString = "Brooklyn, NY ∙ 17 hours ago",
                commentTextNew = ("“Yoga is all about being in the moment, “ and cats are in the moment " +
                        "“all the time,” said Pat Example, one of two yoga instructors at Meow Parlour," +
                        " a cat shelter and cafe in Lower Manhattan that, like a growing number of " +
                        "places across the country, offers yoga classes with cats.\n" +
                        "How about this style\n" +
                        "<a href=\"http://www.google.com\" " +
                        "target=\"_blank\">http://www.google.com</a>"),
                commentReactionData = listOf(),
                onReplyClick = {},
                onReactionClick = {},
                onDeleteClick = {},
                onEditClick = {},
                showEditionAndDeletionOptions = false,
                isWithinEditionWindow = false,
            )
        }) as @Composable () -> Unit
}
