/*
 * Builds Intents that open CommentsActivity for one asset URI and an optional page title, in three
 * modes: a plain comments view, a write-only view on a named tab, and a write-only reply to a
 * parent comment. Each public method goes through buildIntent. That helper sets the URI and title
 * on a CommentsActivityBuilder, applies a mode-specific lambda, then calls build().
 */
package com.peltador.android.navigation.factory

import android.content.Context
import android.content.Intent
import com.peltador.android.comments.CommentsActivity
import com.peltador.android.comments.model.CommentVO
import com.peltador.android.navigation.factory.CommentsIntentCreator as IntentFactory

object CommentActivityIntentFactory : IntentFactory {
    /**
     * configure defaults to a no-op, so createCommentsIntent gets only the URI and title. `also`
     * hands the builder to configure and keeps that same builder for build(), so configure's
     * return value is ignored.
     */
    private fun buildIntent(
        context: Context,
        assetUri: String,
        pageTitle: String?,
        configure: (CommentsActivityBuilder) -> Unit = {},
    ): Intent =
        CommentsActivityBuilder(CommentsActivity::class.java, context)
            .setAssetUri(assetUri)
            .setPageTitle(pageTitle)
            .also(configure)
            .build()

    override fun createCommentsIntent(
        context: Context,
        assetUri: String,
        pageTitle: String?,
    ): Intent = buildIntent(context, assetUri, pageTitle)

    fun createWriteOnlyIntent(
        context: Context,
        assetUri: String,
        tabName: String,
        pageTitle: String?,
    ): Intent =
        buildIntent(
            context = context,
            assetUri = assetUri,
            pageTitle = pageTitle,
        ) { commentsBuilder ->
            commentsBuilder.tab(tabName).writeOnly()
        }

    /**
     * Repeats the tab and writeOnly setup of createWriteOnlyIntent and then adds the parent
     * comment through reply().
     */
    fun createReplyIntent(
        context: Context,
        assetUri: String,
        parentComment: CommentVO,
        tabName: String,
        pageTitle: String?,
    ): Intent =
        buildIntent(
            context = context,
            assetUri = assetUri,
            pageTitle = pageTitle,
        ) { commentsBuilder ->
            commentsBuilder.tab(tabName).writeOnly()
                .reply(parentComment)
        }
}
